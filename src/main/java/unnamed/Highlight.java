/*
 * An immutable record of one score popup; all three fields are set once, in the constructor.
 */
package unnamed;

/**
 * A score popup: anchored on board cell peakIndex; key makes a repeated text a new popup.
 */
public final class Highlight {
    public final int peakIndex;
    public final int key;
    public final String text;

    public Highlight(int peakIndex, int key, String text) {
        this.peakIndex = peakIndex;
        this.key = key;
        this.text = text;
    }
}
