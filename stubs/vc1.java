// Stand-in for Compose animation-core's TwoWayConverter: b turns an animation vector back into a value.
package unnamed;

public final class vc1 {
    public final sz b;

    public vc1(sz b) {
        this.b = b;
    }
}
