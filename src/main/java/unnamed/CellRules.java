/*
 * Maps each of the 28 board cells to the cells that cover it. It also tests whether a cell is
 * uncovered, against a bit mask of removed cells.
 */
package unnamed;

/** Which cells cover which: rows 0-2 (peak tops), 3-8, 9-17, 18-27. */
public final class CellRules {
    public static final int[][] LAYOUT = new int[28][];

    static {
        for (int p = 0; p < 3; p++) {
            LAYOUT[p] = new int[] {3 + 2 * p, 4 + 2 * p};
            for (int s = 0; s < 2; s++) {
                // Example: cell 0 is covered by cells 3 and 4, cell 3 by cells 9 and 10, and cell
                // 4 by cells 10 and 11.
                LAYOUT[3 + 2 * p + s] = new int[] {9 + 3 * p + s, 10 + 3 * p + s};
            }
        }
        for (int k = 0; k < 9; k++) {
            LAYOUT[9 + k] = new int[] {18 + k, 19 + k};
        }
        for (int k = 18; k < 28; k++) {
            // Cells 18 to 27 have nothing covering them, so they always count as uncovered.
            LAYOUT[k] = new int[0];
        }
    }

    /** True when every cell covering `cell` is cleared in `mask`; the cell's own bit is not read. */
    public static boolean isUncovered(int cell, int mask) {
        for (int c : LAYOUT[cell]) {
            if ((mask & 1 << c) == 0) {
                return false;
            }
        }
        return true;
    }
}
