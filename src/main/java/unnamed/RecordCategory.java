package unnamed;

/**
 * The ranked record categories: fastest time, fewest moves, highest score.
 */
public enum RecordCategory {
    TIME,
    MOVES,
    SCORE;

    public static final v l = new v(values());
}
