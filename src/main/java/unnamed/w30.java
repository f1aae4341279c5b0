package unnamed;

/** What a search found out about a state. */
public enum w30 {
    UNKNOWN,
    SOLVABLE,
    UNSOLVABLE
}
