package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class RulesTest {
    static i00 state(qp level, int cell0, List waste, List stock) {
        List board = new ArrayList(Collections.nCopies(28, 40));
        board.set(0, cell0);
        return new i00(board, 0x0FFFFFFE, stock, waste, 0, 0, 0, 0, level, 0);
    }

    @Test
    public void rules() {
        assertFalse(CellRules.isUncovered(0, 1 << 3));
        assertFalse(CellRules.isUncovered(0, 1 << 4));
        assertTrue(CellRules.isUncovered(0, 1 << 3 | 1 << 4));

        assertNull(hr.z(state(qp.EASY, 5, List.of(0), List.of()), 0));
        assertNull(hr.z(state(qp.HARD, 0, List.of(12), List.of()), 0));
        i00 next = hr.z(state(qp.MEDIUM, 0, List.of(12), List.of()), 0);
        assertTrue(next.b());
        assertEquals(List.of(12, 0), next.d);

        assertTrue(hr.t(state(qp.HARD, 0, List.of(12), List.of())));
        assertFalse(hr.t(state(qp.HARD, 0, List.of(12), List.of(3))));

        assertNotEquals(BacktrackSolver.encodeState(state(qp.HARD, 0, List.of(7, 1), List.of())),
                BacktrackSolver.encodeState(state(qp.HARD, 0, List.of(7, 2), List.of())));
    }
}
