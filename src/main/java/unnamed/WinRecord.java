/*
 * An immutable win record with value equality over all five fields; RecordLine writes it,
 * Store.k() reads it back and Rankings orders it.
 */
package unnamed;

import java.util.Objects;

/**
 * One recorded win: when it finished (ms), its level, elapsed time (ms), moves and score.
 */
public final class WinRecord {
    public final long finishedAt;
    public final Difficulty level;
    public final long elapsed;
    public final int moves;
    public final int score;

    public WinRecord(long finishedAt, Difficulty level, long elapsed, int moves, int score) {
        this.finishedAt = finishedAt;
        this.level = level;
        this.elapsed = elapsed;
        this.moves = moves;
        this.score = score;
    }

    @Override
    public final boolean equals(Object other) {
        // Two records are equal only when every field matches; null and other types are never
        // equal.
        if (!(other instanceof WinRecord)) return false;
        WinRecord o = (WinRecord) other;
        return finishedAt == o.finishedAt && level == o.level && elapsed == o.elapsed && moves == o.moves
                && score == o.score;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields, so equal records hash alike.
        return Objects.hash(finishedAt, level, elapsed, moves, score);
    }
}
