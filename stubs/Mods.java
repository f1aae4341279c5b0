// Stand-in for Compose UI's Modifier.offset { } (the block gets the Density, returns a packed px offset).
package unnamed;

public final class Mods {
    public static Modifier composeWith(Modifier m, Callback1 offset) {
        return Element.of(m, Element.OFFSET, offset);
    }
}
