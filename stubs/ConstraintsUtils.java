// Stand-in for Compose UI's Constraints(...) with defaults: packs the max width (high) and max height (low).
package unnamed;

public final class ConstraintsUtils {
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintsUtils() {
    }

    // A set mask bit means that argument takes its default: bit 1 max width, bit 3 max height.
    public static long create(int maxWidth, int maxHeight, int mask) {
        int w = (mask & 2) != 0 ? INFINITY : maxWidth;
        int h = (mask & 8) != 0 ? INFINITY : maxHeight;
        // Only the maximums are stored, whereas Compose's Constraints also packs a minimum width
        // and height.
        return ((long) w << 32) | (h & 0xFFFFFFFFL);
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >>> 32);
    }

    public static int maxHeight(long constraints) {
        return (int) constraints;
    }
}
