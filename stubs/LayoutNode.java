// Stand-in for Compose UI's LayoutNode (measure with a minimum touch size, place, draw on a Canvas, touch target,
// the nodes of its node elements), its MeasurePolicy
// (LayoutPolicy: Box, or Column as Painter), the Box and Column policy makers (Shapes, Icons), and the
// alignments and node setters (Styles).
package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;

public final class LayoutNode {
    public LayoutPolicy policy;
    public Modifier modifier = ModifierRoot.INSTANCE;
    public Object locals;
    public Object keyHash;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    NodeElement element;
    ElementNode node;
    final ArrayList<Element> elements = new ArrayList<>();
    public float x, y, width, height, z, left, top, innerWidth;

    public void measure(float maxW, float maxH, Density d) {
        elements.clear();
        modifier.addTo(elements);
        float w = -1, h = -1, r = 0, b = 0, min = 0;
        left = top = z = 0;
        for (Element e : elements) {
            if (e.kind == Element.SIZE) {
                // The size element's width is used as given even when it is larger than maxW,
                // whereas Compose's size modifier keeps the size within the incoming constraints;
                // sizes also stay floats here rather than whole pixels.
                w = e.v[0] * d.density;
                h = e.v[1] < 0 ? h : e.v[1] * d.density;
            } else if (e.kind == Element.PAD) {
                left = e.v[0] * d.density;
                top = e.v[1] * d.density;
                r = e.v[2] * d.density;
                b = e.v[3] * d.density;
            } else if (e.kind == Element.Z) {
                z = e.v[0];
            } else if (e instanceof InteractiveSizeElement) {
                min = e.v[0] * d.density;
            }
        }
        long content = policy.measure(this, (w < 0 ? maxW : w) - left - r, (h < 0 ? maxH : h) - top - b, d);
        width = Math.max(min, w < 0 ? Packed.x(content) + left + r : w);
        height = Math.max(min, h < 0 ? Packed.y(content) + top + b : h);
        innerWidth = width - left - r;
        for (LayoutNode c : children) {
            float[] align = policy.align;
            for (Element e : c.elements) {
                align = e.kind == Element.ALIGN ? (float[]) e.fn : align;
            }
            c.x += left + (innerWidth - c.width) * align[0];
            c.y += top + (policy.column ? 0 : (height - top - b - c.height) * align[1]);
            for (Element e : c.elements) {
                if (e.kind == Element.OFFSET) {
                    long o = (Long) ((Callback1) e.fn).invoke(d);
                    c.x += Packed.x(o);
                    c.y += Packed.y(o);
                }
            }
        }
    }

    /** Node elements: the first creates its node, a later unequal one updates it. */
    void setModifier(Modifier m) {
        modifier = m;
        ArrayList<Element> list = new ArrayList<>();
        m.addTo(list);
        // One node field serves every node element in the chain, so a second element updates the
        // first one's node, whereas Compose keeps a separate node for each element.
        for (Element e : list) {
            if (e instanceof NodeElement) {
                if (element == null) {
                    node = ((NodeElement) e).create();
                } else if (!element.equals(e)) {
                    ((NodeElement) e).update(node);
                }
                element = (NodeElement) e;
            }
        }
    }

    private ArrayList<LayoutNode> byZ() {
        ArrayList<LayoutNode> sorted = new ArrayList<>(children);
        sorted.sort((a, b) -> Float.compare(a.z, b.z));
        return sorted;
    }

    public void draw(Canvas canvas, Density d) {
        int saved = canvas.save();
        canvas.translate(x, y);
        GraphicsLayer g = new GraphicsLayer();
        for (Element e : elements) {
            if (e.kind == Element.LAYER) {
                ((Callback1) e.fn).invoke(g);
            }
        }
        // Only horizontal translation is applied, whereas Compose's graphics layer also applies
        // translationY and the other transforms.
        canvas.translate(g.translationX, 0);
        canvas.rotate(g.rotationZ, width / 2, height / 2);
        canvas.scale(g.scaleX, g.scaleY, width / 2, height / 2);
        if (g.alpha < 1) {
            canvas.saveLayerAlpha(null, (int) (255 * Math.max(0f, g.alpha)));
        }
        for (Element e : elements) {
            if (e.kind == Element.DRAW) {
                ((Callback3) e.fn).invoke(canvas, this, d);
            }
        }
        policy.draw(this, canvas, d);
        for (LayoutNode c : byZ()) {
            c.draw(canvas, d);
        }
        canvas.restoreToCount(saved);
    }

    public LayoutNode hit(float px, float py) {
        ArrayList<LayoutNode> sorted = byZ();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            LayoutNode found = sorted.get(i).hit(px - x, py - y);
            if (found != null) {
                return found;
            }
        }
        boolean inside = px >= x && py >= y && px < x + width && py < y + height;
        for (Element e : elements) {
            if (inside && (e.kind == Element.POINTER || e.kind == Element.CLICK)) {
                return this;
            }
        }
        return null;
    }
}

class LayoutPolicy {
    final boolean column;
    final float[] align;

    LayoutPolicy(boolean column, float[] align) {
        this.column = column;
        this.align = align;
    }

    long measure(LayoutNode node, float maxW, float maxH, Density d) {
        float w = 0;
        float h = 0;
        for (LayoutNode c : node.children) {
            c.measure(maxW, column ? maxH - h : maxH, d);
            c.x = 0;
            c.y = column ? h : 0;
            w = Math.max(w, c.width);
            h = column ? h + c.height : Math.max(h, c.height);
        }
        return Packed.of(w, h);
    }

    void draw(LayoutNode node, Canvas canvas, Density d) {
    }
}

final class Painter extends LayoutPolicy {
    Painter(float[] align) {
        super(true, align);
    }
}

final class Shapes {
    static LayoutPolicy clip(Object alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored, whereas Compose's Box passes its minimum constraints
        // on to its children when this flag is set.
        return new LayoutPolicy(false, (float[]) alignment);
    }
}

final class Icons {
    static Painter load(Object arrangement, Object alignment, Composer composer, int changed) {
        // The arrangement is ignored, so children always stack from the top, whereas Compose's
        // Column spaces them by its vertical arrangement.
        return new Painter((float[]) alignment);
    }
}

final class Styles {
    static final float[] shape = {0f, 0f};
    static final float[] image = {0f, 0f};
    static final float[] centerHorizontally = {0.5f, 1f};
    static final float[] center = {0.5f, 0.5f};
    static final Callback2 setMeasurePolicy = (n, v) -> ((LayoutNode) n).policy = (LayoutPolicy) v;
    static final Callback2 setLocals = (n, v) -> ((LayoutNode) n).locals = v;
    static final Callback2 setKeyHash = (n, v) -> ((LayoutNode) n).keyHash = v;
    static final Callback2 setModifier = (n, v) -> {
        ((LayoutNode) n).setModifier((Modifier) v);
        return kotlin.Unit.INSTANCE;
    };
}
