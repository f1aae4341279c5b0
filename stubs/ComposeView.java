// Stand-in for Compose UI's ComposeView: composes its content into nodes, lays them out, draws them on its
// Canvas, hands touches to the topmost node with a pointer or click element, and is disposed when detached.
package unnamed;

import android.view.*;
import android.content.Context;
import android.graphics.Canvas;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

public class ComposeView extends View {
    public static ComposeView current;
    public final Composer composer = new Composer();
    public final LayoutNode root = new LayoutNode();
    public final Density density;
    private final Callback2 content;
    private boolean pending;
    private LayoutNode target;
    private final ArrayList<GestureScope> gestures = new ArrayList<>();
    private float lastX;
    private float lastY;
    private boolean dragging;

    public ComposeView(Context context, Callback2 content) {
        super(context);
        this.content = content;
        density = new Density(context.getResources().getDisplayMetrics().density);
        composer.locals.put(Locals.VIEW, this);
        composer.locals.put(Locals.DENSITY, density);
        composer.locals.put(Ripples.LOCAL_CONFIG, new RippleConfigHolder());
        root.policy = new LayoutPolicy(true, Styles.shape);
        current = this;
    }

    public static void stateChanged() {
        ComposeView view = current;
        // Any state write reruns the whole content from the root on one posted message; Compose
        // recomposes only invalidated scopes, on a frame.
        if (view != null && !view.pending) {
            view.pending = true;
            view.post(view::recompose);
        }
    }

    public static void redraw() {
        current.postInvalidate();
    }

    public void recompose() {
        pending = false;
        composer.compose(root, content);
        invalidate();
    }

    /** Detached, the view is done: its effects stop and state writes no longer reach it. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        kotlinx.coroutines.CoroutineScopeKt.cancel(composer.scope(), null);
        if (current == this) {
            current = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A size change recomposes everything here; Compose only remeasures and relayouts.
        recompose();
    }

    public void measureNodes() {
        root.measure(getWidth(), getHeight(), density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureNodes();
        root.draw(canvas, density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            measureNodes();
            // Only the topmost hit node's elements get the gesture; Compose passes pointer events
            // to every pointer input node on the hit path.
            target = root.hit(x, y);
            gestures.clear();
            dragging = false;
            lastX = x;
            lastY = y;
            for (Element e : target == null ? new ArrayList<Element>() : target.elements) {
                GestureScope scope = new GestureScope();
                gestures.add(scope);
                if (e.kind == Element.POINTER) {
                    ((PointerInputEventHandler) e.fn).invoke(scope, null);
                } else if (e.kind == Element.CLICK) {
                    scope.onTap = (CancelCheck) e.fn;
                }
            }
            press(true);
            return true;
        }
        if (target == null) {
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            if (!dragging && Math.hypot(x - lastX, y - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                dragging = true;
                drag(0, 0, 0);
            }
            if (dragging) {
                drag(1, x - lastX, y - lastY);
                lastX = x;
                lastY = y;
            }
            return true;
        }
        if (dragging) {
            drag(action == MotionEvent.ACTION_UP ? 2 : 3, 0, 0);
        } else if (action == MotionEvent.ACTION_UP) {
            for (GestureScope scope : gestures) {
                if (scope.onTap != null) {
                    scope.onTap.invoke();
                }
            }
        }
        press(false);
        target = null;
        return true;
    }

    private void press(boolean down) {
        for (GestureScope scope : gestures) {
            if (scope.onPress != null) {
                scope.onPress.invoke(down);
            }
        }
    }

    private void drag(int phase, float dx, float dy) {
        for (GestureScope scope : gestures) {
            if (scope.onDrag != null) {
                scope.onDrag.invoke(phase, dx, dy);
            }
        }
    }
}
