// Stand-in for Compose foundation's Box measure policy (maybeCachedBoxMeasurePolicy).
package unnamed;

public final class Shapes {
    public static LayoutPolicy clip(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(false, (float[]) alignment);
    }
}
