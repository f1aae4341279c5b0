/*
 * Runs GameViewModel under Robolectric over real preferences: vm() writes a hand-built save and
 * the auto-draw flag, then builds the model as MainActivity does. waitFor covers work that
 * finishes off the main thread by polling while it pumps the main looper. idle advances the looper
 * clock so delayed work runs, such as auto draw, the hint timeout and the game clock. The tests
 * cover dealing, playing, drawing, undo and redo, hints, solvability, win records, saving and
 * timing.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameViewModelTest {
    // cells 3,4,9,10,11,18-21 cleared: peak 0 (card 2) and 22-27 (cards 22-27) lie open
    static final int OPEN = 0b1111000000111000011000;
    /**
     * Bits 1 to 27 are set, so every board cell but cell 0 is cleared.
     */
    static final int ONE_LEFT = 0x0FFFFFFE;
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("game", 0);

    static String join(List ids) {
        return ph.b0(ids, ",", null, null, null, 62);
    }

    /**
     * The ids 28 to 51 without top, which gives 23 stock cards when top is among them.
     */
    static List<Integer> rest(int top) {
        List<Integer> ids = new ArrayList<>();
        for (int id = 28; id < 52; id++) if (id != top) ids.add(id);
        return ids;
    }

    // a MEDIUM save: cards 0 and 2 swap places on the board; the waste ends with top
    static String save(int mask, int streak, long timer, List<Integer> stock, int top) {
        List<Integer> board = new ArrayList<>();
        // Swapping cards 0 and 2 puts card 2 at peak cell 0.
        for (int i = 0; i < 28; i++) board.add(i == 0 ? 2 : i == 2 ? 0 : i);
        List<Integer> waste = new ArrayList<>();
        // The waste holds the cleared board cards in cell order, then the ids that are neither in
        // the stock nor top, with top last.
        for (int i = 0; i < 28; i++) if ((mask >> i & 1) != 0) waste.add(board.get(i));
        for (int id = 28; id < 52; id++) if (!stock.contains(id) && id != top) waste.add(id);
        waste.add(top);
        return "tp1,MEDIUM,1," + mask + "," + streak + ",2,10,0," + timer + "\n" + join(board) + "\n"
                + join(stock) + "\n" + join(waste);
    }

    GameViewModel vm(String saved, boolean autoDraw) {
        // commit() writes synchronously, so the constructor reads these values.
        prefs.edit().putString("saved_game", saved).putString("auto_draw", "" + autoDraw).commit();
        return new GameViewModel(new Store(new Store(prefs)));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 6000 rounds of 5 ms, about 30 s, pumping the main looper each round so posted
        // results are applied.
        for (int i = 0; i < 6000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static String message(GameViewModel vm) {
        return ((MessageLine) vm.message.getValue()).text;
    }

    @Test
    public void dealsForStoredLevelAndNewGame() throws Exception {
        prefs.edit().putString("difficulty", "HARD").commit();
        GameViewModel vm = vm(null, false);
        waitFor(() -> !vm.isGameEnded());
        GameState first = vm.getGame();
        // With nothing saved, a fresh deal uses the stored level: 28 board + 23 stock + 1 waste =
        // 52 cards.
        assertEquals(Difficulty.HARD, first.level);
        assertEquals(Arrays.asList(28, 0, 23, 1),
                Arrays.asList(first.board.size(), first.removed, first.stock.size(), first.waste.size()));
        vm.newGame();
        // the deal may finish before newGame returns, so wait for the second game instead of the flag
        waitFor(() -> vm.gameCount.g() == 2 && !vm.isGameEnded());
        assertNotSame(first, vm.getGame());
    }

    @Test
    public void playCard() {
        GameViewModel vm = vm(save(OPEN, 2, 0, rest(40), 40), false);
        GameState start = vm.getGame();
        // These three calls leave the game unchanged, as the assertSame below checks; the first
        // real move is peak 0.
        assertTrue(vm.playCard(12));
        assertTrue(vm.playCard(3));
        assertFalse(vm.playCard(23));
        assertSame(start, vm.getGame());
        assertTrue(vm.playCard(0));
        Highlight popup = (Highlight) vm.popup.getValue();
        // Peak 0 holds card 2, which save() swapped in.
        assertEquals("Peak! +3", popup.text);
        assertEquals(0, popup.peakIndex);
        assertEquals(13, vm.getGame().score);
        assertEquals(2, ph.c0(vm.getGame().waste));
        // The saved streak of 2 rises with each play and reaches 4 here.
        assertTrue(vm.playCard(27));
        assertEquals("Streak ×4  +4", ((Highlight) vm.popup.getValue()).text);
        assertEquals(4, vm.getGame().streak);
    }

    @Test
    public void drawCardAndAutoDraw() {
        GameViewModel vm = vm(save(OPEN, 2, 0, rest(40), 40), false);
        vm.drawCard();
        // The draw takes 51, the last id in rest(40), costs 5 points and resets the streak.
        assertEquals(Arrays.asList(5, 0, 22, 51), Arrays.asList(vm.getGame().score, vm.getGame().streak,
                vm.getGame().stock.size(), ph.c0(vm.getGame().waste)));
        // top card 31 (a six) meets no open card: auto draw takes 51
        GameViewModel auto = vm(save(OPEN, 2, 0, rest(31), 31), true);
        // The stock still holds 23 after 1 s, the waste shows 51 by 1.5 s, and the stock is down
        // to 22 by 3.5 s.
        idle(1000);
        assertEquals(23, auto.getGame().stock.size());
        idle(500);
        assertEquals(51, ph.c0(auto.getGame().waste));
        idle(2000);
        assertEquals(22, auto.getGame().stock.size());
    }

    @Test
    public void undoRedo() {
        GameViewModel vm = vm(save(OPEN, 2, 0, rest(40), 40), false);
        GameState s0 = vm.getGame();
        vm.playCard(0);
        GameState s1 = vm.getGame();
        vm.playCard(27);
        GameState s2 = vm.getGame();
        // Undo brings back the exact earlier state objects, and both flags follow the position in
        // the history.
        vm.undo();
        assertSame(s1, vm.getGame());
        assertEquals(Arrays.asList(true, true), Arrays.asList(vm.canUndo.getValue(), vm.canRedo.getValue()));
        vm.undo();
        assertSame(s0, vm.getGame());
        assertEquals(false, vm.canUndo.getValue());
        vm.redo();
        vm.redo();
        assertSame(s2, vm.getGame());
        assertEquals(false, vm.canRedo.getValue());
    }

    @Test
    public void showHint() throws Exception {
        // draw 40, then play peak 0
        GameViewModel vm = vm(save(ONE_LEFT, 0, 0, Arrays.asList(31, 40), 44), false);
        // The first hint is a draw; after a second showHint and 5 s, no hint move is left.
        vm.showHint();
        waitFor(() -> !(Boolean) vm.hintPending.getValue());
        assertSame(DrawHint.INSTANCE, vm.hintMove.getValue());
        vm.showHint();
        idle(5000);
        assertNull(vm.hintMove.getValue());
        // Without 40 in the stock no winning move exists, so the hint says so and marks the state
        // UNSOLVABLE.
        GameViewModel lost = vm(save(ONE_LEFT, 0, 0, Arrays.asList(31), 44), false);
        lost.showHint();
        waitFor(() -> !(Boolean) lost.hintPending.getValue());
        assertEquals("No winning move left. Try Undo.", message(lost));
        assertEquals(Solvability.UNSOLVABLE, lost.solvability.getValue());
    }

    @Test
    public void solvability() throws Exception {
        // A draw takes the last stock card, here 31, after which the game can't be won.
        GameViewModel vm = vm(save(ONE_LEFT, 0, 0, Arrays.asList(44, 31), 40), false);
        waitFor(() -> !(Boolean) vm.checkingSolvable.getValue());
        assertEquals(Solvability.SOLVABLE, vm.solvability.getValue());
        vm.showSolvabilityInfo();
        assertEquals("Green: all peaks can still be cleared", message(vm));
        vm.drawCard();
        waitFor(() -> !(Boolean) vm.checkingSolvable.getValue());
        assertEquals(Solvability.UNSOLVABLE, vm.solvability.getValue());
        vm.showSolvabilityInfo();
        assertEquals("Red: this game can no longer be won. Try Undo.", message(vm));
    }

    @Test
    public void winIsRecordedAndRanked() {
        // One valid stored win and one unreadable line.
        prefs.edit().putString("wins", "1,MEDIUM,5000,3,999\njunk").commit();
        GameViewModel vm = vm(save(ONE_LEFT, 0, 0, rest(40), 40), false);
        vm.playCard(0);
        WinSummary stats = vm.getWinStats();
        // 23 stock cards × 5 = 115.
        assertEquals(115, stats.stockBonus);
        // Against the stored 5000 ms, 3 moves and 999 points, the new win ranks first on time and
        // on moves and second on score.
        assertEquals(Arrays.asList(1, 1, 2), new ArrayList<>(stats.ranks.values()));
        // The junk line is dropped and the new win is appended.
        assertEquals(2, vm.store.k().size());
        // A win deletes the saved game.
        assertNull(prefs.getString("saved_game", null));
    }

    @Test
    public void saveAndResume() throws Exception {
        GameViewModel vm = vm(save(OPEN, 2, 7000, rest(40), 40), false);
        vm.playCard(0);
        // clear() leaves the game saved: a new model over the same store resumes with cell 0 added
        // to the mask and the timer at 7000.
        vm.clear();
        GameViewModel resumed = new GameViewModel(vm.store);
        assertEquals(OPEN | 1, resumed.getGame().removed);
        assertEquals(7000, resumed.timer.g());
        // An unreadable save falls back to a fresh deal.
        GameViewModel fresh = vm("tp1,MEDIUM,x", false);
        waitFor(() -> !fresh.isGameEnded());
        assertEquals(0, fresh.getGame().removed);
    }

    @Test
    public void clockRunsAfterFirstMoveAndStopsAtWin() {
        GameViewModel vm = vm(save(ONE_LEFT, 0, 0, Arrays.asList(31, 40), 44), false);
        // The clock waits for the first move.
        idle(2000);
        assertEquals(0, vm.timer.g());
        vm.drawCard();
        idle(3000);
        assertEquals(3000, vm.timer.g());
        // The winning play stops the clock, so elapsed and timer both stay at 3000.
        vm.playCard(0);
        idle(2000);
        assertEquals(3000, vm.getWinStats().elapsed);
        assertEquals(3000, vm.timer.g());
    }
}
