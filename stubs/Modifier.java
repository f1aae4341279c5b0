// Stand-in for Compose UI's Modifier (merge is then) and its elements: offset { } (Mods), graphicsLayer { }
// (Chain, GraphicsLayer), width/size (Sizing), padding, zIndex (Size), align (AlignElement), pointerInput
// (Pointer), clickable and drawBehind.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public interface Modifier {
    default Modifier merge(Modifier other) {
        return out -> {
            addTo(out);
            other.addTo(out);
        };
    }

    void addTo(List<Element> out);
}

final class ModifierRoot implements Modifier {
    static final ModifierRoot INSTANCE = new ModifierRoot();

    @Override
    public Modifier merge(Modifier other) {
        return other;
    }

    @Override
    public void addTo(List<Element> out) {
    }
}

/** fn: the offset or layer block (Callback1), draw block (Callback3), handler, onClick or alignment. */
class Element implements Modifier {
    static final int OFFSET = 0, LAYER = 1, SIZE = 2, PAD = 3, Z = 4, ALIGN = 5, POINTER = 6, CLICK = 7, DRAW = 8;
    final int kind;
    final Object fn;
    final float[] v;

    Element(int kind, Object fn, float... v) {
        this.kind = kind;
        this.fn = fn;
        this.v = v;
    }

    @Override
    public void addTo(List<Element> out) {
        out.add(this);
    }

    static Modifier of(Modifier m, int kind, Object fn, float... v) {
        return (m == null ? ModifierRoot.INSTANCE : m).merge(new Element(kind, fn, v));
    }
}

final class Size extends Element {
    Size(float z) {
        super(Z, null, z);
    }
}

/** An alignment is a horizontal and vertical bias pair, 0..1. */
final class AlignElement extends Element {
    AlignElement(Object alignment) {
        super(ALIGN, alignment);
    }
}

final class Mods {
    static Modifier composeWith(Modifier m, Callback1 offset) {
        return Element.of(m, Element.OFFSET, offset);
    }
}

final class Chain {
    static Modifier chain(Modifier m, Callback1 layer) {
        return Element.of(m, Element.LAYER, layer);
    }
}

/** Sizes in dp; height(m, w) is width(w). */
final class Sizing {
    static Modifier height(Modifier m, float width) {
        return Element.of(m, Element.SIZE, null, width, -1f);
    }

    static Modifier size(Modifier m, float width, float height) {
        return Element.of(m, Element.SIZE, null, width, height);
    }
}

final class Pointer {
    static Modifier bind(Modifier m, Object key, PointerInputEventHandler handler) {
        // The key is ignored, so the handler is never restarted when the key changes, as Compose's
        // pointerInput would restart it.
        return Element.of(m, Element.POINTER, handler);
    }
}

/**
 * Only five of the properties of Compose's graphics layer scope exist here.
 */
final class GraphicsLayer {
    float scaleX = 1f;
    float scaleY = 1f;
    float alpha = 1f;
    float rotationZ;
    float translationX;
}
