/*
 * A hint naming the board cell to play, by its cell index.
 */
package unnamed;

public final class HintIndex extends Hint {
    public final int peakIndex;

    public HintIndex(int peakIndex) {
        this.peakIndex = peakIndex;
    }
}
