// Stand-in for Compose UI's composition local keys (LocalView, LocalDensity).
package unnamed;

public final class Locals {
    public static final Object VIEW = new Object();
    public static final Object DENSITY = new Object();
}
