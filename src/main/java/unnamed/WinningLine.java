/*
 * Replays a solver path from start and maps the key of each state it reaches to the hint for that
 * state's next move, so a hint can be looked up by the current state's key.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * A known winning line: the solver's path (cell, or -1 for a draw) replayed from a state. keys holds the
 * keys of the states on it; moveFrom(key) is the move to play from that state.
 */
public final class WinningLine {
    /**
     * The path is empty, so there are no keys and start is never read.
     */
    public static final WinningLine NONE = new WinningLine(null, Collections.emptyList());

    public final HashMap moves = new HashMap();
    /**
     * A live view of the keys in moves.
     */
    public final Set keys = moves.keySet();

    public WinningLine(GameState start, List path) {
        GameState state = start;
        for (Object entry : path) {
            int cell = ((Integer) entry).intValue();
            // A state reached twice keeps its later move.
            moves.put(BacktrackSolver.encodeState(state), cell < 0 ? DrawHint.INSTANCE : new HintIndex(cell));
            // A draw builds the next state as a copy with the score less 5 and one more move; a
            // cell goes through GameRules.play.
            state = cell < 0 ? GameState.copy(state, 0, ph.h0(state.stock, state.stock.size() - 1),
                    ph.e0(state.waste, ph.c0(state.stock)), 0, 0, state.score - 5, state.moves + 1, 803)
                    : GameRules.play(state, cell);
        }
    }

    public final Hint moveFrom(long key) {
        // Null for a state that is not on the line.
        return (Hint) moves.get(key);
    }
}
