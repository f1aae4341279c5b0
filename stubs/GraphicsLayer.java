// Stand-in for Compose UI's GraphicsLayerScope: what a graphicsLayer block sets.
package unnamed;

public final class GraphicsLayer {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float rotationZ;
    public float translationX;
    public float translationY;
}
