/*
 * Holds one immutable game position. The rules build a new instance for each move instead of
 * changing one, and copy rebuilds an instance while keeping chosen fields. Cleared cells are only
 * marked in removed; the board list itself stays the same.
 */
package unnamed;

import java.util.List;

/**
 * A game state: board ids (28, never shrinking), removed mask (set bit = cleared cell), stock and waste
 * (tops are their last cards), streak, best streak, score, moves, difficulty level and seed.
 */
public final class GameState {
    public final List board;
    public final int removed;
    public final List stock;
    public final List waste;
    public final int streak;
    public final int bestStreak;
    public final int score;
    public final int moves;
    public final Difficulty level;
    public final long seed;

    public GameState(List board, int removed, List stock, List waste, int streak, int bestStreak, int score, int moves,
            Difficulty level, long seed) {
        this.board = board;
        this.removed = removed;
        this.stock = stock;
        this.waste = waste;
        this.streak = streak;
        this.bestStreak = bestStreak;
        this.score = score;
        this.moves = moves;
        this.level = level;
        this.seed = seed;
    }

    /** Won: all 28 cells cleared. */
    public final boolean isWon() {
        // 0x0FFFFFFF sets bits 0 to 27, one bit per board cell.
        return removed == 0x0FFFFFFF;
    }

    /** Copy: each set bit of `mask` (bit k for field k, board = 0) keeps that field of `s`. */
    public static GameState copy(GameState s, int removed, List stock, List waste, int streak, int bestStreak,
            int score, int moves, int mask) {
        // Example: mask 2 | 4 | 8 keeps removed, stock and waste from s, and takes streak, best
        // streak, score and moves from the arguments. Bit 0 is ignored, since board, level and
        // seed always come from s.
        return new GameState(s.board, (mask & 2) != 0 ? s.removed : removed, (mask & 4) != 0 ? s.stock : stock,
                (mask & 8) != 0 ? s.waste : waste, (mask & 16) != 0 ? s.streak : streak,
                (mask & 32) != 0 ? s.bestStreak : bestStreak, (mask & 64) != 0 ? s.score : score,
                (mask & 128) != 0 ? s.moves : moves, s.level, s.seed);
    }
}
