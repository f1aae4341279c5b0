// Stand-in for Compose ui's ShadowGraphicsLayerElement: elevation (dp), shape, clip, ambient and spot colours.
package unnamed;

public final class w21 {
    public final float a;
    public final ShapeStyle b;
    public final boolean c;
    public final long d;
    public final long e;

    public w21(float a, ShapeStyle b, boolean c, long d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
