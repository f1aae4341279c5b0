// Stand-in for Compose UI's Density (fraction() the density; toPx dp to px, toDp px to dp), the table's
// BoxWithConstraints size (Dimensions), packed float pairs (Packed: x high, y low 32 bits) and Offset
// (PackedOffset, equal by value).
package unnamed;

public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public float fraction() {
        return density;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public float toDp(float px) {
        return px / density;
    }
}

final class Dimensions {
    final long packedSize;

    Dimensions(long packedSize) {
        this.packedSize = packedSize;
    }
}

final class Packed {
    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    static long of(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}

final class PackedOffset {
    final long packed;

    PackedOffset(long packed) {
        this.packed = packed;
    }

    static long plus(long a, long b) {
        return Packed.of(Packed.x(a) + Packed.x(b), Packed.y(a) + Packed.y(b));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedOffset && ((PackedOffset) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
