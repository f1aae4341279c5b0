// Stand-in for Compose foundation's Column measure policy (columnMeasurePolicy(arrangement, alignment)).
package unnamed;

public final class Icons {
    public static Painter load(Object arrangement, Object alignment, Composer composer, int changed) {
        return new Painter((float[]) alignment);
    }
}
