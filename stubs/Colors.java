// Stand-in for Compose UI's Color value class: ARGB in the high 32 bits; copy(alpha).
package unnamed;

public final class Colors {
    public static final long base = of(0xFFFFFFFF);

    public static long of(int argb) {
        return (long) argb << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static long withAlpha(float alpha, long color) {
        return of(argb(color) & 0xFFFFFF | Math.round(alpha * 255) << 24);
    }
}
