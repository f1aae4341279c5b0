/*
 * Depth-first search for a move sequence that clears all 28 board cells. A move either removes an
 * uncovered cell whose value modulo 13 is next to the current waste card, or draws the next stock
 * card. solve copies the state into the layout, stock, wrapAround and failed fields, then calls
 * search, so search depends on solve having run first. search recurses with the removed-cell mask,
 * the undrawn stock count and the current card, and writes each move into path at its depth. Fully
 * explored dead states are hashed into failed and pruned on later visits. Exceeding limit, or a
 * true answer from the polled stopCondition, sets aborted, which unwinds the recursion without
 * recording any failures; on success the path prefix becomes result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BacktrackSolver {
    /**
     * Maximum number of search nodes per solve call; going past it sets aborted and unwinds the
     * search.
     */
    public final int limit;
    public final CancelCheck stopCondition;
    /**
     * Card value for each of the 28 board cells, indexed by cell. search compares values modulo
     * 13, so two cards are adjacent when their remainders differ by 1, or by 12 when wrapAround is
     * on.
     */
    public int[] layout;
    /**
     * Undrawn stock cards; search draws from the end, taking stock[stockIdx - 1] when stockIdx
     * cards remain.
     */
    public int[] stock;
    public boolean wrapAround;
    /**
     * Move list from the last successful search: each entry is a cell index, or -1 for a stock
     * draw.
     */
    public List result;
    /**
     * Nodes expanded in the current solve call; solve resets it to 0.
     */
    public int nodeCount;
    /**
     * Keys of states whose whole subtree was searched without success. An aborted subtree is never
     * stored, because callers return before reaching the insert.
     */
    public LongBoolHashTable failed;
    public boolean aborted;
    /**
     * Move being tried at each depth; only the first depth entries belong to the current line of
     * play.
     */
    public final int[] path;

    /**
     * wrapAround starts true and is overwritten from the level in solve.
     */
    public BacktrackSolver(int limit, CancelCheck stopCondition) {
        this.limit = limit;
        this.stopCondition = stopCondition;
        this.result = EmptyCollections.LIST;
        this.wrapAround = true;
        this.path = new int[64];
    }

    /**
     * Packs a state into the same bit layout as `search`'s key. Bits 0-27 hold the occupied mask,
     * bit 28 up holds the stock count, and bit 33 up holds the waste top (its last card), or 63 when
     * the waste is empty.
     */
    public static long encodeState(GameState state) {
        int occupied = state.removed;
        int stockSize = state.stock.size();
        Integer first = (Integer) CollectionsKt.lastOrNull(state.waste);
        int pending = first != null ? first.intValue() : 63;
        return (long) occupied | (long) stockSize << 28 | (long) pending << 33;
    }

    /**
     * Returns true and sets result when some move sequence from this state clears every cell.
     * occupied has a bit set for each removed cell, stockIdx counts undrawn stock cards, lastCell
     * is the current waste card value, and depth is the path index for the next move.
     */
    public final boolean search(int occupied, int stockIdx, int lastCell, int depth) {
        int[] path = this.path;
        int n = 0;
        // all 28 cells cleared: keep the recorded moves
        if (occupied == 268435455) {
            // Only path[0..depth) belongs to this solution; deeper entries are left over from
            // abandoned branches.
            int[] moves = Arrays.copyOf(path, depth);
            int length = moves.length;
            List list;
            if (length != 0) {
                if (length != 1) {
                    ArrayList list1 = new ArrayList<>(moves.length);
                    list = list1;
                    int count = moves.length;
                    for (; n < count; n++) {
                        list1.add(Integer.valueOf(moves[n]));
                    }
                } else {
                    list = SingletonLists.of(moves[0]);
                }
            } else {
                list = EmptyCollections.LIST;
            }
            this.result = list;
            return true;
        }
        // Same layout as encodeState, so a state reached through different move orders maps to one
        // key.
        long key = occupied | (long) stockIdx << 28 | (long) lastCell << 33;
        LongBoolHashTable failed = this.failed;
        if (failed == null) {
            CommonUtils.throwUninitialized("failed");
            throw null;
        }
        // keys.length is a power of two (16384 at first, doubled on growth), so length - 1 works
        // as a bit mask for the slot index.
        int mask = ((long[]) failed.keys).length - 1;
        // Multiplying by a large odd constant and folding the high bits down with the shift
        // spreads nearby keys across slots.
        long hash = -7046029254386353131L * key;
        int index = (int) (hash ^ hash >>> 29);

        // open-addressing lookup of states already known to fail
        while (true) {
            index &= mask;
            // An empty slot ends the probe: the state is not known to fail, so it is expanded as a
            // new node.
            if (!((boolean[]) failed.used)[index]) {
                int visited = this.nodeCount + 1;
                this.nodeCount = visited;
                // the stop condition is only polled every 4096 nodes
                if (visited <= this.limit && ((visited & 0xfff) != 0 || !(Boolean) this.stopCondition.invoke())) {
                    int[] candidates = new int[10];
                    int[] candScores = new int[10];
                    int candCount = 0;

                    // Collects playable cells: not yet removed, uncovered under the current mask,
                    // and adjacent in value to lastCell.
                    for (int i = 0; i < 28; i++) {
                        int bit = 1 << i;
                        if ((occupied & bit) == 0 && CellRules.isUncovered(i, occupied)) {
                            int[] layout = this.layout;
                            if (layout == null) {
                                CommonUtils.throwUninitialized("layout");
                                throw null;
                            }

                            int diff = Math.abs(layout[i] % 13 - lastCell % 13);
                            if (diff == 1 || this.wrapAround && diff == 12) {
                                int newOccupied = occupied | bit;
                                int newVertices = 0;

                                // Counts cells among the first 18 that are still on the board,
                                // covered now, and uncovered once cell i is removed.
                                for (int k = 0; k < 18; k++) {
                                    if ((1 << k & newOccupied) == 0 && !CellRules.isUncovered(k, occupied) && CellRules.isUncovered(k, newOccupied)) {
                                        newVertices++;
                                    }
                                }

                                int freeCount = 0;

                                // Counts other uncovered cells that could be played right after i,
                                // because their value is adjacent to layout[i].
                                for (int j = 0; j < 28; j++) {
                                    if (j != i && (newOccupied & 1 << j) == 0 && CellRules.isUncovered(j, newOccupied)) {
                                        int[] layout1 = this.layout;
                                        if (layout1 == null) {
                                            CommonUtils.throwUninitialized("layout");
                                            throw null;
                                        }

                                        int jValue = layout1[j];
                                        int iValue = layout1[i];
                                        int dRank = Math.abs(jValue % 13 - iValue % 13);
                                        if (dRank == 1 || this.wrapAround && dRank == 12) {
                                            freeCount++;
                                        }
                                    }
                                }

                                candidates[candCount] = i;
                                // Uncovering weighs four times as much as a follow-up: a move that
                                // frees 2 cells and leaves 1 follow-up scores 1 + 2 * 4 = 9.
                                candScores[candCount] = freeCount + newVertices * 4;
                                candCount++;
                            }
                        }
                    }

                    // insertion sort, highest score first
                    for (int ii = 1; ii < candCount; ++ii) {
                        int cell = candidates[ii];
                        int score = candScores[ii];

                        int kk;
                        // The strict comparison keeps equal scores in scan order, so among ties
                        // the lower cell index is tried first.
                        for (kk = ii - 1; kk >= 0 && candScores[kk] < score; --kk) {
                            candidates[kk + 1] = candidates[kk];
                            candScores[kk + 1] = candScores[kk];
                        }

                        candidates[kk + 1] = cell;
                        candScores[kk + 1] = score;
                    }

                    for (int k = 0; k < candCount; ++k) {
                        int cell = candidates[k];
                        path[depth] = cell;
                        int newMask = 1 << cell | occupied;
                        int[] layout = this.layout;
                        if (layout == null) {
                            CommonUtils.throwUninitialized("layout");
                            throw null;
                        }

                        // The removed card becomes the waste card for the child state.
                        if (this.search(newMask, stockIdx, layout[cell], depth + 1)) {
                            return true;
                        }

                        // Once any descendant aborts, the remaining siblings are skipped and this
                        // state is not recorded as failed.
                        if (this.aborted) {
                            return false;
                        }
                    }

                    // A draw is tried only after every board move from this state has failed.
                    if (stockIdx > 0) {
                        // -1 marks a stock draw in path and in result.
                        path[depth] = -1;
                        int next = stockIdx - 1;
                        int[] stock = this.stock;
                        if (stock == null) {
                            CommonUtils.throwUninitialized("stock");
                            throw null;
                        }

                        if (this.search(occupied, next, stock[next], depth + 1)) {
                            return true;
                        }

                        if (this.aborted) {
                            return false;
                        }
                    }

                    LongBoolHashTable table = this.failed;
                    if (table == null) {
                        CommonUtils.throwUninitialized("failed");
                        throw null;
                    }
                    // Example: with 16384 slots, inserting at size 8191 gives needed 16384 and no
                    // growth. At size 8192, needed is 16386, so the table first doubles to 32768
                    // slots.
                    int needed = (table.size + 1) * 2;
                    long[] oldKeys = (long[]) table.keys;
                    // grow and rehash once the table would become half full
                    if (needed > oldKeys.length) {
                        boolean[] oldUsed = (boolean[]) table.used;
                        table.keys = new long[oldKeys.length * 2];
                        table.used = new boolean[oldKeys.length * 2];
                        table.size = 0;
                        int length = oldKeys.length;

                        // Each old key is inserted again so that probing with the new, larger mask
                        // can find it.
                        for (int i = 0; i < length; i++) {
                            if (oldUsed[i]) {
                                table.insert(oldKeys[i]);
                            }
                        }
                    }

                    table.insert(key);
                    return false;
                }
                // Reached only when the node limit is exceeded or stopCondition reported true;
                // aborted then makes every ancestor return false without recording a failure.
                this.aborted = true;
                return false;
            }

            // Key already recorded as failing: prune without counting a node.
            if (((long[]) failed.keys)[index] == key) {
                return false;
            }

            // Linear probing moves to the next slot; the mask at the top of the loop wraps it past
            // the end of the array.
            index++;
        }
    }

    /**
     * Returns SOLVABLE with an empty result when the state is already solved, and UNSOLVABLE when
     * the waste is empty. The search starts from the waste top, its last card.
     * Otherwise it reports UNKNOWN if the search aborted. Each call starts
     * with a fresh failure table, so nothing carries over between states.
     */
    public final Solvability solve(GameState state) {
        // Resetting nodeCount makes the limit apply to each call separately.
        this.nodeCount = 0;
        this.result = EmptyCollections.LIST;
        if (state.isWon()) {
            return Solvability.SOLVABLE;
        } else {
            // The board, stock and wrap rule are copied into fields that search reads at every
            // node.
            this.layout = CollectionsKt.toIntArray(state.board);
            this.stock = CollectionsKt.toIntArray(state.stock);
            this.wrapAround = state.level.wrapAround;
            // A 16384-slot table, whose power-of-two size is what search's index mask relies on.
            LongBoolHashTable table = new LongBoolHashTable();
            table.keys = new long[16384];
            table.used = new boolean[16384];
            this.failed = table;
            this.aborted = false;
            Integer last = (Integer) CollectionsKt.lastOrNull(state.waste);
            if (last != null) {
                int lastCell = last.intValue();
                int occ = state.removed;
                int[] stock = this.stock;
                if (stock == null) {
                    CommonUtils.throwUninitialized("stock");
                    throw null;
                } else {
                    // stockIdx starts at stock.length, so the first draw takes the last element of
                    // the stock array.
                    return this.search(occ, stock.length, lastCell, 0) ? Solvability.SOLVABLE
                            : (this.aborted ? Solvability.UNKNOWN : Solvability.UNSOLVABLE);
                }
            } else {
                return Solvability.UNSOLVABLE;
            }
        }
    }

    /**
     * When bit 2 of defaults is set, the given stopCondition is ignored and a PresetLambda
     * replaces it; the node limit is fixed at 2000000.
     */
    public BacktrackSolver(CancelCheck stopCondition, int defaults) {
        this(2000000, (defaults & 2) != 0 ? new PresetLambda((byte) 14) : stopCondition);
    }
}
