package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class SolverTest {
    @Test
    public void solvablePathReplayedClearsTheBoard() {
        i00 s = hr.deal(qp.MEDIUM, 2);
        BacktrackSolver solver = new BacktrackSolver(null, 3);
        assertEquals(w30.SOLVABLE, solver.solve(s));
        for (Object move : solver.result) {
            int cell = (Integer) move;
            if (cell < 0) {
                List stock = s.c.subList(0, s.c.size() - 1);
                List waste = new ArrayList(s.d);
                waste.add(s.c.get(s.c.size() - 1));
                s = i00.a(s, 0, stock, waste, 0, 0, s.g - 5, s.h + 1, 803);
            } else {
                assertTrue(CellRules.isUncovered(cell, s.b));
                s = hr.z(s, cell);
            }
        }
        assertTrue(s.b());
    }

    @Test
    public void unsolvableAndStopped() {
        i00 stuck = new i00(Collections.nCopies(28, 5), 0x0FFFFFFE, List.of(), List.of(0), 0, 0, 0, 0, qp.HARD, 0);
        assertEquals(w30.UNSOLVABLE, new BacktrackSolver(null, 3).solve(stuck));
        int[] polls = {0};
        BacktrackSolver solver = new BacktrackSolver(Integer.MAX_VALUE, () -> ++polls[0] > 0);
        assertEquals(w30.UNKNOWN, solver.solve(hr.deal(qp.HARD, 1)));
        assertEquals(4096, solver.nodeCount);
        assertEquals(1, polls[0]);
    }
}
