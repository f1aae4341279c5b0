/*
 * Checks that an IntrinsicMeasurable given only a measure lambda answers all four intrinsic
 * queries by running that lambda. The measurable handed in reports the item's intrinsic size, and
 * the scope carries the receiver's layout direction. The item's own measure returns null, so a
 * value such as 10 + 1 = 11 for min width at height 10 can only come from its intrinsic methods.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class IntrinsicMeasurableTest {
    // Intrinsic sizes: min = size + 1, max = size + 2 of the given cross size.
    private final MeasurableItem item = new MeasurableItem() {
        public MeasureOutcome measure(long constraints) {
            return null;
        }

        public int minIntrinsicWidth(int height) {
            return height + 1;
        }

        public int maxIntrinsicWidth(int height) {
            return height + 2;
        }

        public int minIntrinsicHeight(int width) {
            return width + 1;
        }

        public int maxIntrinsicHeight(int width) {
            return width + 2;
        }
    };

    @Test
    public void defaultsAnswerFromMeasure() {
        // A one-slot array, since the lambda can only capture effectively final locals.
        Direction[] seen = new Direction[1];
        IntrinsicMeasurable node = (scope, measurable, constraints) -> {
            seen[0] = scope.getLayoutDirection();
            return measurable.measure(constraints);
        };
        IntrinsicScope receiver = () -> Direction.Rtl;
        assertEquals(11, node.minIntrinsicWidth(receiver, item, 10));
        assertEquals(12, node.maxIntrinsicWidth(receiver, item, 10));
        assertEquals(21, node.minIntrinsicHeight(receiver, item, 20));
        assertEquals(22, node.maxIntrinsicHeight(receiver, item, 20));
        assertEquals(Direction.Rtl, seen[0]);
    }
}
