package unnamed;

import java.util.Objects;

/**
 * One recorded win: finished at a (ms), level b, elapsed c (ms), moves d, score e.
 */
public final class mg1 {
    public final long a;
    public final qp b;
    public final long c;
    public final int d;
    public final int e;

    public mg1(long timeMs, qp level, long elapsed, int moves, int score) {
        this.a = timeMs;
        this.b = level;
        this.c = elapsed;
        this.d = moves;
        this.e = score;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof mg1)) return false;
        mg1 o = (mg1) other;
        return a == o.a && b == o.b && c == o.c && d == o.d && e == o.e;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(a, b, c, d, e);
    }
}
