// Stand-in for Compose UI's Measurable and IntrinsicMeasurable.
package unnamed;

public interface MeasurableItem {
    MeasureOutcome measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
