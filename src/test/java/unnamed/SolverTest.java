/*
 * Checks BacktrackSolver: a SOLVABLE answer comes with moves that clear the board when replayed, a
 * hopeless position is UNSOLVABLE, and a cancel check stops the search with UNKNOWN.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class SolverTest {
    @Test
    public void solvablePathReplayedClearsTheBoard() {
        GameState s = GameRules.deal(Difficulty.MEDIUM, 2);
        BacktrackSolver solver = new BacktrackSolver(null, 3);
        assertEquals(Solvability.SOLVABLE, solver.solve(s));
        for (Object move : solver.result) {
            int cell = (Integer) move;
            // A negative entry is a stock draw, redone by moving the stock's last card to the
            // waste's end for 5 points and one move. Any other entry is a cell that must be
            // uncovered.
            if (cell < 0) {
                List stock = s.stock.subList(0, s.stock.size() - 1);
                List waste = new ArrayList(s.waste);
                waste.add(s.stock.get(s.stock.size() - 1));
                s = GameState.copy(s, 0, stock, waste, 0, 0, s.score - 5, s.moves + 1, 803);
            } else {
                assertTrue(CellRules.isUncovered(cell, s.removed));
                s = GameRules.play(s, cell);
            }
        }
        assertTrue(s.isWon());
    }

    @Test
    public void unsolvableAndStopped() {
        GameState stuck = new GameState(Collections.nCopies(28, 5), 0x0FFFFFFE, List.of(), List.of(0), 0, 0, 0, 0,
                Difficulty.HARD, 0);
        assertEquals(Solvability.UNSOLVABLE, new BacktrackSolver(null, 3).solve(stuck));
        int[] polls = {0};
        // The check is true from its first poll, yet 4096 nodes are searched with one poll, so
        // polling waits for that many nodes.
        BacktrackSolver solver = new BacktrackSolver(Integer.MAX_VALUE, () -> ++polls[0] > 0);
        assertEquals(Solvability.UNKNOWN, solver.solve(GameRules.deal(Difficulty.HARD, 1)));
        assertEquals(4096, solver.nodeCount);
        assertEquals(1, polls[0]);
    }
}
