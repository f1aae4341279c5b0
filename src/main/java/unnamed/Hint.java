package unnamed;

/**
 * A suggested move: HintIndex plays a board cell, DrawHint draws from the stock.
 */
public abstract class Hint {
}
