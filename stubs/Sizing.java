// Stand-in for Compose foundation's size modifiers (dp): height(m, w) is Modifier.width(w).
package unnamed;

public final class Sizing {
    public static Modifier height(Modifier m, float width) {
        return Element.of(m, Element.SIZE, null, width, -1f);
    }

    public static Modifier size(Modifier m, float width, float height) {
        return Element.of(m, Element.SIZE, null, width, height);
    }
}
