/*
 * Supplies all four intrinsic-size queries by delegating to the one abstract method, measure. Each
 * query wraps the measurable in an IntrinsicWrapper tagged Min or Max and Width or Height, and
 * builds constraints from the fixed size it was given. It pairs the receiver with its layout
 * direction in a ScopeWithDirection. The width queries read getWidth of the outcome, and the
 * height queries read getHeight.
 */
package unnamed;

public interface IntrinsicMeasurable extends NodeBase {
    default int minIntrinsicWidth(IntrinsicScope receiver, MeasurableItem measurable, int height) {
        IntrinsicDimension dimension = IntrinsicDimension.Width;
        IntrinsicMinMax minMax = IntrinsicMinMax.Min;
        IntrinsicWrapper wrapper = new IntrinsicWrapper(measurable, minMax, dimension, (byte) 1);
        // The fixed height goes in the second argument with 0 as the first; the height queries
        // reverse this order.
        long constraints = ConstraintsUtils.create(0, height, 7);
        Direction layoutDirection = receiver.getLayoutDirection();
        return measure(new ScopeWithDirection(receiver, layoutDirection), wrapper, constraints).getWidth();
    }

    default int maxIntrinsicWidth(IntrinsicScope receiver, MeasurableItem measurable, int height) {
        IntrinsicDimension dimension = IntrinsicDimension.Width;
        IntrinsicMinMax minMax = IntrinsicMinMax.Max;
        IntrinsicWrapper wrapper = new IntrinsicWrapper(measurable, minMax, dimension, (byte) 1);
        long constraints = ConstraintsUtils.create(0, height, 7);
        Direction layoutDirection = receiver.getLayoutDirection();
        return measure(new ScopeWithDirection(receiver, layoutDirection), wrapper, constraints).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicScope receiver, MeasurableItem measurable, int width) {
        IntrinsicDimension dimension = IntrinsicDimension.Height;
        IntrinsicMinMax minMax = IntrinsicMinMax.Max;
        IntrinsicWrapper wrapper = new IntrinsicWrapper(measurable, minMax, dimension, (byte) 1);
        long constraints = ConstraintsUtils.create(width, 0, 13);
        Direction layoutDirection = receiver.getLayoutDirection();
        return measure(new ScopeWithDirection(receiver, layoutDirection), wrapper, constraints).getHeight();
    }

    default int minIntrinsicHeight(IntrinsicScope receiver, MeasurableItem measurable, int width) {
        IntrinsicDimension dimension = IntrinsicDimension.Height;
        IntrinsicMinMax minMax = IntrinsicMinMax.Min;
        IntrinsicWrapper wrapper = new IntrinsicWrapper(measurable, minMax, dimension, (byte) 1);
        long constraints = ConstraintsUtils.create(width, 0, 13);
        Direction layoutDirection = receiver.getLayoutDirection();
        return measure(new ScopeWithDirection(receiver, layoutDirection), wrapper, constraints).getHeight();
    }

    /**
     * The only method an implementer must write; the intrinsic defaults above call it with a
     * wrapped measurable.
     */
    MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints);
}
