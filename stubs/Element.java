// Stand-in for Compose UI's modifier elements: offset, graphics layer, size, padding, z-index,
// align, pointer input, clickable and drawBehind, told apart by kind.
package unnamed;

import java.util.List;

public class Element implements Modifier {
    public static final int OFFSET = 0, LAYER = 1, SIZE = 2, PAD = 3, Z = 4, ALIGN = 5, POINTER = 6,
            CLICK = 7, DRAW = 8;
    public final int kind;
    /** The offset or layer block (Callback1), the draw block (Callback3), the pointer handler, the onClick, the alignment. */
    public final Object fn;
    public final float[] v;

    public Element(int kind, Object fn, float... v) {
        this.kind = kind;
        this.fn = fn;
        this.v = v;
    }

    @Override
    public void addTo(List<Element> out) {
        out.add(this);
    }

    public static Modifier of(Modifier m, int kind, Object fn, float... v) {
        return (m == null ? ModifierRoot.INSTANCE : m).merge(new Element(kind, fn, v));
    }
}
