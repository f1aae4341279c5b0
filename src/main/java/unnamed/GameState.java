package unnamed;

import java.util.List;

/**
 * A game state: board ids `a` (28, never shrinking), removed mask `b` (set bit = cleared cell),
 * stock `c` and waste `d` (tops are their last cards), streak `e`, best streak `f`, score `g`,
 * moves `h`, difficulty `i` and seed `j`.
 */
public final class GameState {
    public final List a;
    public final int b;
    public final List c;
    public final List d;
    public final int e;
    public final int f;
    public final int g;
    public final int h;
    public final Difficulty i;
    public final long j;

    public GameState(List a, int b, List c, List d, int e, int f, int g, int h, Difficulty i, long j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    /** Won: all 28 cells cleared. */
    public final boolean b() {
        return b == 0x0FFFFFFF;
    }

    /** Copy: each set bit of `mask` (bit k for field k, a = 0) keeps that field of `s`. */
    public static GameState a(GameState s, int b, List c, List d, int e, int f, int g, int h, int mask) {
        return new GameState(s.a, (mask & 2) != 0 ? s.b : b, (mask & 4) != 0 ? s.c : c,
                (mask & 8) != 0 ? s.d : d, (mask & 16) != 0 ? s.e : e, (mask & 32) != 0 ? s.f : f,
                (mask & 64) != 0 ? s.g : g, (mask & 128) != 0 ? s.h : h, s.i, s.j);
    }
}
