// Stand-in for Compose ui's SimpleGraphicsLayerModifier: the layer values its block copies into the scope.
package unnamed;

public final class y31 {
    public float t = 1f;
    public float u = 1f;
    public float v = 1f;
    public float w;
    public float x;
    public long y;
    public ShapeStyle z;
    public boolean A;
    public long B;
    public long C;
    public byte D;
    public b80 E;
}
