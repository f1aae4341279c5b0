// Stand-in for Compose UI's DefaultIntrinsicMeasurable (kind 1): measuring it gives an intrinsic size.
package unnamed;

public final class IntrinsicWrapper implements MeasurableItem {
    public final MeasurableItem measurable;
    public final IntrinsicMinMax minMax;
    public final IntrinsicDimension dimension;

    public IntrinsicWrapper(MeasurableItem measurable, IntrinsicMinMax minMax, IntrinsicDimension dimension, byte kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.dimension = dimension;
    }

    @Override
    public MeasureOutcome measure(long constraints) {
        boolean max = minMax == IntrinsicMinMax.Max;
        int w = ConstraintsUtils.maxWidth(constraints);
        int h = ConstraintsUtils.maxHeight(constraints);
        if (dimension == IntrinsicDimension.Width) {
            w = max ? maxIntrinsicWidth(h) : minIntrinsicWidth(h);
        } else {
            h = max ? maxIntrinsicHeight(w) : minIntrinsicHeight(w);
        }
        int width = w;
        int height = h;
        return new MeasureOutcome() {
            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        };
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
