package unnamed;

/**
 * The ranked record categories: fastest time, fewest moves, highest score.
 */
public enum f01 {
    TIME,
    MOVES,
    SCORE;

    public static final v l = new v(values());
}
