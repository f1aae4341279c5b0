// Stand-in for Compose foundation's scroll state as read by the viewport-length semantics action.
package unnamed;

public final class ra0 {
    public final float b;

    public ra0(float viewportLength) {
        this.b = viewportLength;
    }

    public float a() {
        return b;
    }
}
