/*
 * The single shared hint value meaning "draw from the stock".
 */
package unnamed;

public final class DrawHint extends Hint {
    public static final DrawHint INSTANCE = new DrawHint();
}
