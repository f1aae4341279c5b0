/*
 * The immutable result of a won game that MainActivity.line() formats: elapsed is split there into
 * minutes and seconds, and ranks supplies each figure's " #n".
 */
package unnamed;

import java.util.Map;

/**
 * The won game's summary: level, elapsed time (ms), moves, score, stock bonus, best streak, and ranks:
 * the 1-based rank per RecordCategory (null when not in the top list).
 */
public final class WinSummary {
    public final Difficulty level;
    public final long elapsed;
    public final int moves;
    public final int score;
    public final int stockBonus;
    public final int bestStreak;
    /**
     * Keyed by RecordCategory; a missing category means unranked.
     */
    public final Map ranks;

    public WinSummary(Difficulty level, long elapsed, int moves, int score, int stockBonus, int bestStreak, Map ranks) {
        this.level = level;
        this.elapsed = elapsed;
        this.moves = moves;
        this.score = score;
        this.stockBonus = stockBonus;
        this.bestStreak = bestStreak;
        this.ranks = ranks;
    }
}
