/*
 * Checks the card rules on small hand-made states where only board cell 0 is left. It covers which
 * cells cover cell 0, which plays each difficulty accepts, and when a position is a dead end. It
 * also checks that the solver's key tells apart wastes with different top cards.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class RulesTest {
    static GameState state(Difficulty level, int cell0, List waste, List stock) {
        // 28 cells all holding 40 except cell 0; mask 0x0FFFFFFE marks every cell but 0 as
        // removed.
        List board = new ArrayList(Collections.nCopies(28, 40));
        board.set(0, cell0);
        return new GameState(board, 0x0FFFFFFE, stock, waste, 0, 0, 0, 0, level, 0);
    }

    @Test
    public void rules() {
        assertFalse(CellRules.isUncovered(0, 1 << 3));
        assertFalse(CellRules.isUncovered(0, 1 << 4));
        assertTrue(CellRules.isUncovered(0, 1 << 3 | 1 << 4));

        assertNull(GameRules.play(state(Difficulty.EASY, 5, List.of(0), List.of()), 0));
        // The 0-on-12 play refused at HARD is accepted at MEDIUM, emptying the board and appending
        // 0 to the waste.
        assertNull(GameRules.play(state(Difficulty.HARD, 0, List.of(12), List.of()), 0));
        GameState next = GameRules.play(state(Difficulty.MEDIUM, 0, List.of(12), List.of()), 0);
        assertTrue(next.isWon());
        assertEquals(List.of(12, 0), next.waste);

        assertTrue(GameRules.isDeadEnd(state(Difficulty.HARD, 0, List.of(12), List.of())));
        assertFalse(GameRules.isDeadEnd(state(Difficulty.HARD, 0, List.of(12), List.of(3))));

        assertNotEquals(BacktrackSolver.encodeState(state(Difficulty.HARD, 0, List.of(7, 1), List.of())),
                BacktrackSolver.encodeState(state(Difficulty.HARD, 0, List.of(7, 2), List.of())));
    }
}
