/*
 * Maps a stored level name back to a Difficulty.
 */
package unnamed;

public final class Levels {
    /** The level of that name; MEDIUM for null or an unknown name. */
    public static Difficulty named(String name) {
        for (Difficulty level : Difficulty.values()) {
            // The match is exact and case-sensitive, so "easy" falls back to MEDIUM.
            if (level.name().equals(name)) {
                return level;
            }
        }
        return Difficulty.MEDIUM;
    }
}
