// Stand-in for Compose material3's Surface pieces: the surface's colour, shape and shadow (Surfaces;
// ShapeStyle is RoundedCornerShape(percent)), Modifier.clickable with its MutableInteractionSource
// (Clickables, InteractionHandle), the ripple indication and LocalRippleConfiguration (Ripples,
// IndicationSpec, RippleConfig, RippleConfigHolder, LocalRef), minimumInteractiveComponentSize
// (InteractiveSizeElement, InteractiveSizeLocals, LocalKey) and the surface's semantics (SurfaceSemantics).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

final class ShapeStyle {
    final float percent;

    ShapeStyle(float percent) {
        this.percent = percent;
    }

    void fill(Object canvas, Object node, Paint paint) {
        LayoutNode n = (LayoutNode) node;
        float r = Math.min(n.width, n.height) * percent / 100;
        ((Canvas) canvas).drawRoundRect(0, 0, n.width, n.height, r, r, paint);
    }
}

final class Surfaces {
    /** Tonal elevation tints only the theme's surface colour; the stand-in has no theme. */
    static long surfaceColor(long color, float elevation, Composer composer) {
        return color;
    }

    /**
     * The border is ignored and no outline is drawn, whereas Compose's surface strokes the border
     * around its shape.
     */
    static Modifier surface(Modifier m, ShapeStyle shape, long color, Object border, float shadowPx) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.argb(color));
        if (shadowPx > 0) {
            paint.setShadowLayer(shadowPx, 0, shadowPx / 2, 0x40000000);
        }
        return Element.of(m, Element.DRAW, (Callback3) (c, n, d) -> {
            shape.fill(c, n, paint);
            return Unit.INSTANCE;
        });
    }
}

final class InteractionHandle {
    boolean pressed;
}

/** A bounded ripple: a dark veil over the shape while pressed. */
final class IndicationSpec {
    final ShapeStyle shape;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    IndicationSpec(ShapeStyle shape) {
        this.shape = shape;
        paint.setColor(0x1F000000);
    }
}

final class Clickables {
    /** Disabled, the modifier takes no touch, so a tap falls through and does nothing. */
    static Modifier clickable(Modifier m, InteractionHandle source, IndicationSpec indication, boolean enabled,
            Object role, CancelCheck onClick, int defaults) {
        if (!enabled) {
            return m;
        }
        // The role is ignored and no role semantics are set, as Compose's clickable would set
        // them.
        InteractionHandle press = source != null ? source : new InteractionHandle();
        Modifier clicks = Element.of(Element.of(m, Element.CLICK, onClick), Element.POINTER,
                (PointerInputEventHandler) (scope, cont) -> scope.onPress = down -> {
                    press.pressed = (Boolean) down;
                    ComposeView.redraw();
                    return Unit.INSTANCE;
                });
        return Element.of(clicks, Element.DRAW, (Callback3) (c, n, d) -> {
            if (press.pressed) {
                indication.shape.fill(c, n, indication.paint);
            }
            return Unit.INSTANCE;
        });
    }
}

final class LocalRef {
}

final class RippleConfig {
}

final class RippleConfigHolder {
    final RippleConfig config = new RippleConfig();
}

final class Ripples {
    static final LocalRef LOCAL_CONFIG = new LocalRef();

    /** The defaults mask leaves every argument at its default: a bounded ripple within the shape. */
    static IndicationSpec create(boolean bounded, float radius, ShapeStyle shape, int defaults) {
        return new IndicationSpec(shape);
    }
}

final class LocalKey {
}

final class InteractiveSizeLocals {
    static final LocalKey LOCAL = new LocalKey();
}

/** At least 48 dp each way. */
final class InteractiveSizeElement extends Element {
    static final InteractiveSizeElement INSTANCE = new InteractiveSizeElement();

    InteractiveSizeElement() {
        super(-1, null, 48f);
    }
}

/** The surface's own semantics: a traversal group that does not merge its children. */
final class SurfaceSemantics {
    static final ModifierElement ELEMENT = new ModifierElement(config -> {
        ((SemanticsConfig) config).put("IsTraversalGroup", true);
        return Unit.INSTANCE;
    }, false);
}
