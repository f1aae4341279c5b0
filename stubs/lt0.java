// Stand-in for Compose runtime's throwIllegalStateException(message).
package unnamed;

public final class lt0 {
    private lt0() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
