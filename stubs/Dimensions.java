// Stand-in for Compose foundation's BoxWithConstraintsScope: the packed px size (x high, y low bits).
package unnamed;

public final class Dimensions {
    public final long packedSize;

    public Dimensions(long packedSize) {
        this.packedSize = packedSize;
    }
}
