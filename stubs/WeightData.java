// Stand-in for Compose foundation's RowColumnParentData (weight and fill of a row or column child).
package unnamed;

public final class WeightData {
    public float weight;
    public boolean fill;
}
