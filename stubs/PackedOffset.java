// Stand-in for Compose UI's Offset value class (boxed): two packed floats, equal by value.
package unnamed;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static long plus(long a, long b) {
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
