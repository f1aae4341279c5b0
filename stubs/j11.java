// Stand-in for Compose foundation's ScrollingLogic: performScroll hands an offset's vertical part to the scroll scope.
package unnamed;

public final class j11 {
    public final sz k;
    public final int j;

    public j11(sz scope, int source) {
        this.k = scope;
        this.j = source;
    }

    // The scope takes a Float delta and returns what it consumed.
    public long d(sz scope, long offset, int source) {
        return Packed.of(0f, (Float) scope.h(Packed.y(offset)));
    }
}
