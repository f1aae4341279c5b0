// Stand-in for Compose foundation's ScrollingLogic: performScroll hands an offset's vertical part to the scroll scope.
package unnamed;

public final class j11 {
    public final sz k;
    public final int j;

    public j11(sz scope, int source) {
        this.k = scope;
        this.j = source;
    }

    // The offset packs x in the high and y in the low 32 bits; the scope takes a Float and returns what it consumed.
    public long d(sz scope, long offset, int source) {
        float consumed = (Float) scope.h(Float.intBitsToFloat((int) offset));
        return Float.floatToRawIntBits(consumed) & 0xFFFFFFFFL;
    }
}
