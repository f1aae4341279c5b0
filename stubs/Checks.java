// Stand-in for Compose runtime's ComposablesKt holder (only null-checked before a node).
package unnamed;

public final class Checks {
    public static final Checks INSTANCE = new Checks();
}
