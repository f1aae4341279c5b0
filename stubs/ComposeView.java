// Stand-in for Compose UI's ComposeView / AndroidComposeView: the host View that composes its
// content into a node tree, lays it out and draws it on its Canvas, and hands touches to the nodes.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

public class ComposeView extends View {
    /** The live host: state writes recompose it, animations redraw it. */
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
        root.policy = new LayoutPolicy(true, Styles.shape);
        current = this;
    }

    /** A state changed: recompose once on the main looper. */
    public static void stateChanged() {
        ComposeView view = current;
        if (view != null && !view.pending) {
            view.pending = true;
            view.post(view::recompose);
        }
    }

    public static void redraw() {
        if (current != null) {
            current.postInvalidate();
        }
    }

    public void recompose() {
        pending = false;
        composer.compose(root, content);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        recompose();
    }

    public void measureNodes() {
        root.modifier = Sizing.size(null, getWidth() / density.density, getHeight() / density.density);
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
            target = root.hit(x, y);
            gestures.clear();
            dragging = false;
            lastX = x;
            lastY = y;
            for (Element e : target == null ? new ArrayList<Element>() : target.elements) {
                if (e.kind == Element.POINTER) {
                    GestureScope scope = new GestureScope();
                    ((PointerInputEventHandler) e.fn).invoke(scope, null);
                    gestures.add(scope);
                }
            }
        } else if (action == MotionEvent.ACTION_MOVE && target != null) {
            if (!dragging && Math.hypot(x - lastX, y - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                dragging = true;
                drag(0, 0, 0);
            }
            if (dragging) {
                drag(1, x - lastX, y - lastY);
                lastX = x;
                lastY = y;
            }
        } else if (action == MotionEvent.ACTION_UP && target != null) {
            if (dragging) {
                drag(2, 0, 0);
            } else {
                for (GestureScope scope : gestures) {
                    if (scope.onTap != null) {
                        scope.onTap.invoke();
                    }
                }
                for (Element e : target.elements) {
                    if (e.kind == Element.CLICK) {
                        ((CancelCheck) e.fn).invoke();
                    }
                }
            }
            target = null;
        } else if (action == MotionEvent.ACTION_CANCEL && dragging) {
            drag(3, 0, 0);
            target = null;
        }
        return true;
    }

    private void drag(int phase, float dx, float dy) {
        for (GestureScope scope : gestures) {
            if (scope.onDrag != null) {
                scope.onDrag.invoke(phase, dx, dy);
            }
        }
    }
}
