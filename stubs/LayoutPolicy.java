// Stand-in for Compose UI's MeasurePolicy: a Box (children on top of each other) or a Column.
package unnamed;

import android.graphics.Canvas;

public class LayoutPolicy {
    public final boolean column;
    /** Where children sit in the free space: horizontal and vertical bias, 0..1. */
    public final float[] align;

    public LayoutPolicy(boolean column, float[] align) {
        this.column = column;
        this.align = align;
    }

    /** Measures the children inside maxW x maxH px; returns the packed content size. */
    public long measure(LayoutNode node, float maxW, float maxH, Density d) {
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

    public void draw(LayoutNode node, Canvas canvas, Density d) {
    }
}
