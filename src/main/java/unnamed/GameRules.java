/*
 * Holds the game's rules as pure functions over GameState. deal builds a start position from a
 * seed, while playable, play, canPlay and isDeadEnd decide and apply moves. Cards are ids 0 to 51,
 * and a card's rank is id % 13; adjacency compares ranks with the waste's last card.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Game rules: the deal, playing a cell, dead ends. */
public final class GameRules {
    /** A state holder with this starting value. */
    public static fq0 mutableStateOf(Object value) {
        return new fq0(value);
    }

    /** 52 ids shuffled by the seed: 28 on the board, 1 on the waste, 23 in the stock. */
    public static GameState deal(Difficulty level, long seed) {
        List ids = new ArrayList();
        for (int id = 0; id < 52; id++) {
            ids.add(id);
        }
        // The same level and seed always give the same deal.
        Collections.shuffle(ids, new Random(seed));
        // Shuffled positions 0 to 27 go to the board, 28 to the waste and 29 to 51 to the stock.
        return new GameState(new ArrayList(ids.subList(0, 28)), 0, new ArrayList(ids.subList(29, 52)),
                new ArrayList(ids.subList(28, 29)), 0, 0, 0, 0, level, seed);
    }

    /** Card `card` matches the waste top: ranks one apart, or K and A when the level allows. */
    public static boolean adjacent(GameState s, int card) {
        // Needs a non-empty waste. Example: a card of rank 4 on a top of rank 5 gives diff 1; an
        // ace on a king gives 12, which is allowed only with wrapAround.
        int top = (Integer) s.waste.get(s.waste.size() - 1);
        int diff = Math.abs(card % 13 - top % 13);
        return diff == 1 || s.level.wrapAround && diff == 12;
    }

    /** Cell `p` is present, uncovered and adjacent to the waste top. */
    public static boolean playable(GameState s, int p) {
        return (s.removed & 1 << p) == 0 && CellRules.isUncovered(p, s.removed)
                && adjacent(s, (Integer) s.board.get(p));
    }

    /** Plays cell `p` (present and uncovered) onto the waste; null when it is not adjacent. */
    public static GameState play(GameState s, int p) {
        // The present-and-uncovered precondition is left to the caller; playable checks both
        // before adjacency.
        Integer card = (Integer) s.board.get(p);
        if (!adjacent(s, card)) {
            return null;
        }
        List waste = new ArrayList(s.waste);
        waste.add(card);
        int streak = s.streak + 1;
        // Each play lengthens the streak and adds the new streak to the score, so a play from
        // streak 2 scores 3. The board and stock lists are shared with s, not copied.
        return new GameState(s.board, s.removed | 1 << p, s.stock, waste, streak, Math.max(s.bestStreak, streak),
                s.score + streak, s.moves + 1, s.level, s.seed);
    }

    /** Some cell can be played. */
    public static boolean canPlay(GameState s) {
        for (int p = 0; p < 28; p++) {
            if (playable(s, p)) {
                return true;
            }
        }
        return false;
    }

    /** Dead end: the stock is empty and no cell can be played. */
    public static boolean isDeadEnd(GameState s) {
        return s.stock.isEmpty() && !canPlay(s);
    }
}
