// Stand-in for Compose ui's ReusableGraphicsLayerScope: each setter raises its bit in f only on a real change.
package unnamed;

public final class yw0 {
    public int f;
    public byte x;
    public b80 u;
    public Density v;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    /**
     * This field, the two shadow colours and the shape start at 0 or null here, whereas Compose's
     * scope starts with TransformOrigin.Center, the default black shadow colour and
     * RectangleShape.
     */
    public long transformOrigin;
    public ShapeStyle shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;

    public void m(float s) {
        if (scaleX != s) { f |= 1; scaleX = s; }
    }

    public void n(float s) {
        if (scaleY != s) { f |= 2; scaleY = s; }
    }

    public void c(float a) {
        if (alpha != a) { f |= 4; alpha = a; }
    }

    public void A(float t) {
        if (translationX != t) { f |= 8; translationX = t; }
    }

    public void q(float e) {
        if (shadowElevation != e) { f |= 32; shadowElevation = e; }
    }

    public void f(long c) {
        if (ambientColor != c) { f |= 64; ambientColor = c; }
    }

    public void x(long c) {
        if (spotColor != c) { f |= 128; spotColor = c; }
    }

    public void i(float r) {
        if (rotationX != r) { f |= 256; rotationX = r; }
    }

    public void l(float r) {
        if (rotationY != r) { f |= 512; rotationY = r; }
    }

    public void g(float r) {
        if (rotationZ != r) { f |= 1024; rotationZ = r; }
    }

    public void y(long o) {
        if (transformOrigin != o) { f |= 4096; transformOrigin = o; }
    }

    public void v(ShapeStyle s) {
        if (!o60.h(shape, s)) { f |= 8192; shape = s; }
    }

    public void h(boolean c) {
        if (clip != c) { f |= 16384; clip = c; }
    }
}
