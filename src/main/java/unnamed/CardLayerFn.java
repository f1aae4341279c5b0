/*
 * Supplies per-card blocks for a card's offset and for its graphics layer. The constructor used
 * decides the mode: invoke takes the offset path whenever pos is set, and otherwise writes into
 * the GraphicsLayer it is given. Bound, Dynamic, ScaleFn and AlphaFn are smaller blocks of the
 * same shape, used for labels and the score popup.
 */
package unnamed;

/**
 * A card's blocks. With a slot: the offset, its animated position plus the drag while dragged. With
 * a pulse: the graphics layer, the shake (pulse 0 to 1), the win tilt, a lift while dragged.
 */
public final class CardLayerFn implements Callback1 {
    public boolean focused;
    public AnimValue pos;
    public StateHolder drag;
    public AnimValue pulse;
    public Density density;
    public AnimFloat spin;

    public CardLayerFn(boolean focused, CardSlot slot, AnimValue pos, StateHolder drag) {
        this.focused = focused;
        this.pos = pos;
        this.drag = drag;
    }

    public CardLayerFn(AnimValue pulse, Density density, boolean focused, AnimFloat spin) {
        this.pulse = pulse;
        this.density = density;
        this.focused = focused;
        this.spin = spin;
    }

    @Override
    public Object invoke(Object arg) {
        if (pos != null) {
            long at = ((PackedOffset) pos.getValue()).packed;
            // Only the focused card adds the drag offset, so once focus is cleared the card
            // returns to its animated position.
            return focused ? PackedOffset.plus(at, ((PackedOffset) drag.getValue()).packed) : at;
        }
        GraphicsLayer g = (GraphicsLayer) arg;
        float p = (Float) pulse.getValue();
        // Two full sine waves as p goes from 0 to 1, shrinking with 1 - p and peaking near 6 dp,
        // so the shake starts and ends at rest. Example: at p = 0.125 the shift is 1 × 0.875 × 6
        // dp = 5.25 dp.
        g.translationX = (float) Math.sin(p * 4 * Math.PI) * (1 - p) * density.toPx(6);
        g.rotationZ = (Float) spin.getValue();
        g.scaleX = focused ? 1.08f : 1f;
        g.scaleY = g.scaleX;
        return kotlin.Unit.INSTANCE;
    }
}

/** Offset block: a fixed position (px), rounded to whole pixels (kind 1 the count label, 2 the stats). */
final class Bound implements Callback1 {
    final long pos;

    Bound(long pos, byte kind) {
        this.pos = pos;
    }

    @Override
    public Object invoke(Object density) {
        // Example: (12.6, 7.4) becomes (13, 7). The density argument is not read.
        return Packed.of(Math.round(Packed.x(pos)), Math.round(Packed.y(pos)));
    }
}

/** Offset block of the popup: a three-card-wide box centred on its anchor card, rising as it fades. */
final class Dynamic implements Callback1 {
    final long anchor;
    final Geometry geometry;
    final AnimValue fade;
    final Density density;

    Dynamic(long anchor, Geometry geometry, AnimValue fade, Density density) {
        this.anchor = anchor;
        this.geometry = geometry;
        this.fade = fade;
        this.density = density;
    }

    @Override
    public Object invoke(Object d) {
        float rise = density.toPx(36) * (Float) fade.getValue();
        // The box starts one card width left of the anchor and sits 0.3 card heights below it.
        // rise grows to 36 dp as fade goes to 1, lifting the popup.
        return Packed.of(Packed.x(anchor) - geometry.fieldX, Packed.y(anchor) + geometry.fieldY * 0.3f - rise);
    }
}

/** Graphics layer block: scales by the animated value (the streak label). */
final class ScaleFn implements Callback1 {
    final AnimFloat scale;

    ScaleFn(AnimFloat scale, byte kind) {
        this.scale = scale;
    }

    @Override
    public Object invoke(Object layer) {
        GraphicsLayer g = (GraphicsLayer) layer;
        g.scaleX = (Float) scale.getValue();
        g.scaleY = g.scaleX;
        return kotlin.Unit.INSTANCE;
    }
}

/** Graphics layer block: the popup stays opaque for most of its rise, then fades out. */
final class AlphaFn implements Callback1 {
    final AnimValue fade;

    AlphaFn(AnimValue fade, byte kind) {
        this.fade = fade;
    }

    @Override
    public Object invoke(Object layer) {
        ((GraphicsLayer) layer).alpha = Math.min(1f, 4 * (1 - (Float) fade.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
