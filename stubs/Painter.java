// Stand-in for Compose foundation's Column measure policy (columnMeasurePolicy).
package unnamed;

public final class Painter extends LayoutPolicy {
    public Painter(float[] align) {
        super(true, align);
    }
}
