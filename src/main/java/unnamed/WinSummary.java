package unnamed;

import java.util.Map;

/**
 * The won game's summary: level a, elapsed b (ms), moves c, score d, stock bonus e, best streak f,
 * and g the 1-based rank per RecordCategory category (null when not in the top list).
 */
public final class WinSummary {
    public final Difficulty a;
    public final long b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final Map g;

    public WinSummary(Difficulty level, long elapsed, int moves, int score, int stockBonus, int bestStreak, Map ranks) {
        this.a = level;
        this.b = elapsed;
        this.c = moves;
        this.d = score;
        this.e = stockBonus;
        this.f = bestStreak;
        this.g = ranks;
    }
}
