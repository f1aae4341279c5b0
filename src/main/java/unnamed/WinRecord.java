package unnamed;

import java.util.Objects;

/**
 * One recorded win: finished at a (ms), level b, elapsed c (ms), moves d, score e.
 */
public final class WinRecord {
    public final long a;
    public final Difficulty b;
    public final long c;
    public final int d;
    public final int e;

    public WinRecord(long timeMs, Difficulty level, long elapsed, int moves, int score) {
        this.a = timeMs;
        this.b = level;
        this.c = elapsed;
        this.d = moves;
        this.e = score;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof WinRecord)) return false;
        WinRecord o = (WinRecord) other;
        return a == o.a && b == o.b && c == o.c && d == o.d && e == o.e;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(a, b, c, d, e);
    }
}
