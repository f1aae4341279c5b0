// Stand-in for Compose's Offset boxed as an object (x in the high, y in the low 32 bits of a).
package unnamed;

public final class xl0 {
    public final long a;

    public xl0(long a) {
        this.a = a;
    }
}
