// Stand-in for Compose animation-core's AnimationScope: the value state and the velocity vector.
package unnamed;

public final class o8 {
    public final StateHolder e;
    public final Object f;

    public o8(StateHolder e, Object f) {
        this.e = e;
        this.f = f;
    }
}
