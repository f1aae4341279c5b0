package unnamed;

/** The pile a card lies in. */
public enum CardKind {
    PEAK, STOCK, WASTE
}
