// Stand-in for Compose UI's MeasureResult (and the measured Placeable's size).
package unnamed;

public interface MeasureOutcome {
    int getWidth();

    int getHeight();
}
