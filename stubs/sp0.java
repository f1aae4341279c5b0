// Stand-in for kotlin.Pair under its renamed name: f is the first value, g the second.
package unnamed;

public final class sp0 {
    public final Object f;
    public final Object g;

    public sp0(Object first, Object second) {
        this.f = first;
        this.g = second;
    }
}
