// Stand-in for Compose UI's Modifier.graphicsLayer { } (the block fills a GraphicsLayer).
package unnamed;

public final class Chain {
    public static Modifier chain(Modifier m, Callback1 layer) {
        return Element.of(m, Element.LAYER, layer);
    }
}
