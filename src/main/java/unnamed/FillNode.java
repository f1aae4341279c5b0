/*
 * Parent-data node that writes its weight and visible flag into a WeightData. It reuses the
 * incoming object when it is a WeightData and otherwise creates a new one.
 */
package unnamed;

public final class FillNode extends ElementNode implements ParentDataProvider {
    public float weight;
    public boolean visible;

    @Override
    public final Object modifyParentData(Object parentData) {
        WeightData data;
        if (parentData instanceof WeightData) {
            data = (WeightData) parentData;
        } else {
            data = null;
        }
        if (data == null) {
            data = new WeightData();
        }

        data.weight = this.weight;
        data.fill = this.visible;
        return data;
    }
}
