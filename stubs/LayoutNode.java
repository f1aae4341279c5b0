// Stand-in for Compose UI's LayoutNode: measures, places, draws on a Canvas and finds touch targets.
package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;

public final class LayoutNode {
    public LayoutPolicy policy;
    public Modifier modifier = ModifierRoot.INSTANCE;
    public Object locals;
    public Object keyHash;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public final ArrayList<Element> elements = new ArrayList<>();
    /** Position in the parent and size, px; the content box inside the padding. */
    public float x, y, width, height, z, left, top, innerWidth, innerHeight;

    public void measure(float maxW, float maxH, Density d) {
        elements.clear();
        modifier.addTo(elements);
        float w = -1, h = -1, r = 0, b = 0;
        left = top = z = 0;
        for (Element e : elements) {
            if (e.kind == Element.SIZE) {
                w = e.v[0] * d.density;
                h = e.v[1] < 0 ? h : e.v[1] * d.density;
            } else if (e.kind == Element.PAD) {
                left = e.v[0] * d.density;
                top = e.v[1] * d.density;
                r = e.v[2] * d.density;
                b = e.v[3] * d.density;
            } else if (e.kind == Element.Z) {
                z = e.v[0];
            }
        }
        long content = policy.measure(this, (w < 0 ? maxW : w) - left - r, (h < 0 ? maxH : h) - top - b, d);
        width = w < 0 ? Packed.x(content) + left + r : w;
        height = h < 0 ? Packed.y(content) + top + b : h;
        innerWidth = width - left - r;
        innerHeight = height - top - b;
        for (LayoutNode c : children) {
            float[] align = policy.align;
            for (Element e : c.elements) {
                if (e.kind == Element.ALIGN) {
                    align = (float[]) e.fn;
                }
            }
            c.x += left + (innerWidth - c.width) * align[0];
            c.y += top + (policy.column ? 0 : (innerHeight - c.height) * align[1]);
            for (Element e : c.elements) {
                if (e.kind == Element.OFFSET) {
                    long o = (Long) ((Callback1) e.fn).invoke(d);
                    c.x += Packed.x(o);
                    c.y += Packed.y(o);
                }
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
        GraphicsLayer g = null;
        for (Element e : elements) {
            if (e.kind == Element.LAYER) {
                g = g == null ? new GraphicsLayer() : g;
                ((Callback1) e.fn).invoke(g);
            }
        }
        if (g != null) {
            canvas.translate(g.translationX, g.translationY);
            canvas.rotate(g.rotationZ, width / 2, height / 2);
            canvas.scale(g.scaleX, g.scaleY, width / 2, height / 2);
            canvas.saveLayerAlpha(null, (int) (255 * Math.max(0f, Math.min(1f, g.alpha))));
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

    /** The topmost node under (px, py) (parent coordinates) with a pointer or click element. */
    public LayoutNode hit(float px, float py) {
        float lx = px - x;
        float ly = py - y;
        ArrayList<LayoutNode> sorted = byZ();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            LayoutNode found = sorted.get(i).hit(lx, ly);
            if (found != null) {
                return found;
            }
        }
        for (Element e : elements) {
            if ((e.kind == Element.POINTER || e.kind == Element.CLICK)
                    && lx >= 0 && ly >= 0 && lx < width && ly < height) {
                return this;
            }
        }
        return null;
    }
}
