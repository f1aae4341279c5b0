/*
 * Drives the whole game screen in Robolectric at 411x891 dp, xhdpi, with native graphics. Each
 * test starts a MainActivity and waits for its view model to deal a game. It then taps, drags or
 * presses toolbar controls by sending MotionEvents to the ComposeView host. It checks the view
 * model's state, the texts of the laid-out nodes and pixels of rendered bitmaps. Card positions
 * come from a Geometry built for the area below the toolbar, so every screen point adds the
 * toolbar height. Looper time only moves when a helper idles, so animations and delayed jobs
 * advance by hand.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MainActivityTest {
    ActivityController<MainActivity> run;
    MainActivity a;
    GameViewModel vm;
    Geometry g;
    /**
     * Toolbar height in pixels; Geometry positions are measured from below it, so at() adds it to
     * every y.
     */
    float top;
    /**
     * The node under a drag's start point, read while the finger is still down, before the
     * release.
     */
    LayoutNode underStart;

    @Before
    public void start() throws Exception {
        run = Robolectric.buildActivity(MainActivity.class).setup();
        a = run.get();
        vm = a.viewModel;
        // The game may not exist right after setup, so wait for it, then idle 500 ms of looper
        // time so posted work runs.
        until(() -> vm.getGame() != null);
        idle(500);
        top = a.host.density.toPx(MainActivity.TOOLBAR);
        // Geometry gets the area under the toolbar: full width, height minus top, and the display
        // density.
        g = new Geometry(a.host.getWidth(), a.host.getHeight() - top, a.host.density.density);
    }

    /** Ends the activity, so its view model's jobs stop and its view no longer takes state writes. */
    @After
    public void finish() {
        a.finish();
        run.destroy();
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Maps a packed card position to a screen point: right by half of g.fieldX, and down by the
     * toolbar plus fraction fy of g.fieldY; fy 0 keeps the position's own y.
     */
    float[] at(long pos, float fy) {
        return new float[] {Packed.x(pos) + g.fieldX / 2, Packed.y(pos) + top + g.fieldY * fy};
    }

    void touch(int action, float[] p) {
        a.host.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p[0], p[1], 0));
    }

    void tap(float[] p) {
        touch(MotionEvent.ACTION_DOWN, p);
        touch(MotionEvent.ACTION_UP, p);
        idle(20);
    }

    /**
     * Down at from, then five moves at fifths of the way so the last lands exactly on to, then up.
     * The node under from is read between the last move and the release, while a dragged card is
     * still away from its start.
     */
    void drag(float[] from, float[] to) {
        touch(MotionEvent.ACTION_DOWN, from);
        for (int i = 1; i <= 5; i++) {
            touch(MotionEvent.ACTION_MOVE, new float[] {from[0] + (to[0] - from[0]) * i / 5, from[1] + (to[1] - from[1]) * i / 5});
        }
        idle(20);
        underStart = hit(from);
        touch(MotionEvent.ACTION_UP, to);
        idle(20);
    }

    /**
     * Collects every text depth-first, each node before its children.
     */
    static void texts(LayoutNode n, List<String> out) {
        if (n.policy instanceof TextPolicy) {
            out.add(((TextPolicy) n.policy).text);
        }
        for (LayoutNode c : n.children) {
            texts(c, out);
        }
    }

    List<String> shown() {
        List<String> out = new ArrayList<>();
        texts(a.host.root, out);
        return out;
    }

    Bitmap screen() {
        Bitmap b = Bitmap.createBitmap(a.host.getWidth(), a.host.getHeight(), Bitmap.Config.ARGB_8888);
        a.host.draw(new Canvas(b));
        return b;
    }

    /** Deals a game (seed from 1 up) where board cell `cell` is playable, at streak 2. */
    void play(int cell, int mask) {
        // Tries seeds 1, 2, ... and keeps each deal's board, stock and waste but puts in the given
        // removed mask. The first state where cell is playable is started.
        for (long seed = 1; ; seed++) {
            GameState d = GameRules.deal(Difficulty.MEDIUM, seed);
            GameState s = new GameState(d.board, mask, d.stock, d.waste, 2, 2, 0, 0, Difficulty.MEDIUM, seed);
            if (StateUtils.isPlayable(s, cell)) {
                vm.startGame(s, 0, WinningLine.NONE);
                idle(500);
                return;
            }
        }
    }

    LayoutNode hit(float[] p) {
        a.host.measureNodes();
        return a.host.root.hit(p[0], p[1]);
    }

    static GraphicsLayer layer(LayoutNode n) {
        // Runs every LAYER element's block of the node, in order, on a fresh GraphicsLayer, giving
        // the translation and rotation the node would draw with right now.
        GraphicsLayer layer = new GraphicsLayer();
        for (Element e : n.elements) {
            if (e.kind == Element.LAYER) {
                ((Callback1) e.fn).invoke(layer);
            }
        }
        return layer;
    }

    void until(java.util.function.BooleanSupplier done) throws Exception {
        // At most 500 rounds of 10 ms real sleep plus 10 ms of looper time. On timeout it returns
        // quietly, so the assertion that follows is what fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
    }

    /** The toolbar's i-th control: 0 New, 1 Undo, 2 Redo, 3 Hint, 4 the dot, 5 the message line. */
    LayoutNode bar(int i) {
        a.host.measureNodes();
        // The toolbar is the root's first child; cardsScatterAfterAWin reads the cards from the
        // second.
        return a.host.root.children.get(0).children.get(i);
    }

    void press(int i) {
        LayoutNode n = bar(i);
        tap(new float[] {n.x + n.width / 2, n.y + n.height / 2});
    }

    String line() {
        return ((TextPolicy) bar(5).policy).text;
    }

    @Test
    public void newDealsAnotherGame() throws Exception {
        GameState first = vm.getGame();
        press(0);
        until(() -> vm.getGame() != first && !vm.isGameEnded());
        assertNotEquals(first.seed, vm.getGame().seed);
    }

    @Test
    public void undoAndRedoStepOnlyWithHistory() {
        GameState first = vm.getGame();
        press(1);
        // With no history, Undo keeps the very same state instance.
        assertSame(first, vm.getGame());
        vm.drawCard();
        idle(100);
        GameState drawn = vm.getGame();
        // One draw gives one step of history: the first Undo restores the original instance and a
        // second does nothing; Redo then brings back the drawn state once.
        press(1);
        assertSame(first, vm.getGame());
        press(1);
        assertSame(first, vm.getGame());
        press(2);
        assertSame(drawn, vm.getGame());
        press(2);
        assertSame(drawn, vm.getGame());
    }

    @Test
    public void hintMarksTheWinningCardOrSaysNoneIsLeft() throws Exception {
        // 0x0FFFFFFF sets bits 0 to 27, one per board cell; clearing bit 20 leaves cell 20 as the
        // only card, so playing it wins and the hint must name it.
        play(20, 0x0FFFFFFF & ~(1 << 20));
        press(3);
        until(() -> vm.hintMove.getValue() != null);
        assertEquals(20, ((HintIndex) vm.hintMove.getValue()).peakIndex);
        GameState s = vm.getGame();
        // A HARD game with only cell 21 left and an empty stock, where the hint must report that
        // no winning move remains.
        vm.startGame(new GameState(s.board, 0x0FFFFFFF & ~(1 << 21), new ArrayList(), s.waste, 0, 0, 0, 0,
                Difficulty.HARD, s.seed), 0, WinningLine.NONE);
        idle(500);
        press(3);
        assertEquals("No winning move left. Try Undo.", line());
    }

    @Test
    public void dotShowsSolvabilityAndExplainsIt() {
        vm.setSolvability(Solvability.UNSOLVABLE);
        idle(100);
        LayoutNode dot = bar(4);
        // The dot's centre pixel must be red 0xFFE53935 for UNSOLVABLE.
        assertEquals(0xFFE53935, screen().getPixel((int) (dot.x + dot.width / 2), (int) (dot.y + dot.height / 2)));
        press(4);
        assertEquals("Red: this game can no longer be won. Try Undo.", line());
    }

    @Test
    public void aWonGameShowsItsFigures() {
        play(20, 0x0FFFFFFF & ~(1 << 20));
        tap(at(g.cardPos(20), 0.5f));
        // One play from streak 2 gives 1 move and score 3; the escapes are a middle dot and a
        // multiplication sign.
        assertEquals("Medium won \u00b7 0:00 #1 \u00b7 1 moves #1 \u00b7 score 3 #1 + 115 stock \u00b7 best \u00d73", line());
        // The whole message line must end before the screen's right edge.
        assertTrue(bar(5).x + bar(5).width < a.host.getWidth());
    }

    @Test
    public void startShowsTheDealtTable() throws Exception {
        GameState s = vm.getGame();
        List<String> t = shown();
        assertTrue(t.containsAll(List.of("23 left", "Streak \u2013", "Best \u00d70", "28 on peaks")));
        assertTrue(t.contains(s.level.title + " \u00b7 " + (s.level.wrapAround ? "K\u2013A connect" : "no K\u2013A")
                + (s.level.openCards ? " \u00b7 open cards" : "")));
        // Also writes the whole window, toolbar included, to target/screen.png; nothing is
        // asserted on that file.
        android.view.View decor = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        b = screen();
        float[] bottom = at(g.cardPos(20), 0.6f);
        float[] peak = at(g.cardPos(1), 0.25f);
        float[] waste = at(g.wastePos(), 0.6f);
        float right = 0.4f * g.fieldX;
        // Points sit 0.4 of g.fieldX right of centre. Cell 20 and the waste top must show face
        // colour 0xFFFDFDF8; peak cell 1 shows it only with open cards, else the back 0xFF2456A6.
        assertEquals(0xFFFDFDF8, b.getPixel((int) (bottom[0] + right), (int) bottom[1]));
        assertEquals(s.level.openCards ? 0xFFFDFDF8 : 0xFF2456A6, b.getPixel((int) peak[0], (int) peak[1]));
        assertEquals(0xFFFDFDF8, b.getPixel((int) (waste[0] + right), (int) waste[1]));
    }

    @Test
    public void tapPlaysAPlayableCardAndShakesAnOtherOne() {
        play(20, 0);
        float[] other = null;
        // Keeps the point of the last cell from 18 to 27 that is not playable; play(20, 0) made
        // cell 20 playable.
        for (int p = 18; p < 28; p++) {
            other = StateUtils.isPlayable(vm.getGame(), p) ? other : at(g.cardPos(p), 0.5f);
        }
        GameState before = vm.getGame();
        tap(other);
        idle(100);
        assertSame(before, vm.getGame());
        // The refused tap shakes the card: its layer's translationX must differ from 0 by more
        // than 0.5.
        assertNotEquals(0f, layer(hit(other)).translationX, 0.5f);
        tap(at(g.cardPos(20), 0.5f));
        // Playing cell 20 sets only bit 20 of the removed mask, and from streak 2 the popup shows
        // ×3 and +3.
        assertEquals(1 << 20, vm.getGame().removed);
        assertTrue(shown().contains("Streak \u00d73  +3"));
        // After 3 s of looper time the popup has cleared from both the view model and the screen.
        idle(3000);
        assertNull(vm.popup.getValue());
        assertFalse(shown().contains("Streak \u00d73  +3"));
    }

    @Test
    public void tapOnTheStockDraws() {
        tap(at(g.stockPos(), 0.5f));
        // A stock tap moves one of the 23 stock cards, leaving 22.
        assertEquals(22, vm.getGame().stock.size());
        assertTrue(shown().contains("22 left"));
    }

    @Test
    public void turningThePhoneKeepsTheGame() throws Exception {
        GameState first = vm.getGame();
        tap(at(g.stockPos(), 0.5f));
        GameState drawn = vm.getGame();
        long clock = vm.timer.g();
        // recreate() rebuilds the activity as a rotation does; the view model instance and the
        // drawn state must survive it.
        run.recreate();
        a = run.get();
        idle(100);
        assertSame(vm, a.viewModel);
        assertSame(drawn, vm.getGame());
        assertTrue(shown().contains("22 left"));
        // Undo within 650 ms of the draw, before an auto draw could follow it.
        press(1);
        assertSame(first, vm.getGame());
        idle(1500);
        assertTrue(vm.timer.g() > clock);
        GameState left = vm.getGame();
        a.finish();
        run.destroy();
        // After a full destroy, a new activity must come back with the same seed, removed mask and
        // stock.
        run = Robolectric.buildActivity(MainActivity.class).setup();
        a = run.get();
        GameState resumed = a.viewModel.getGame();
        assertEquals(List.of(left.seed, left.removed, left.stock),
                List.of(resumed.seed, resumed.removed, resumed.stock));
    }

    @Test
    public void dragToTheWastePlaysElseTheCardGoesBack() {
        play(20, 0);
        float[] card = at(g.cardPos(20), 0.5f);
        LayoutNode node = hit(card);
        // Drags the card 3 g.fieldY straight down: mid-drag another node is under its start. On
        // release the same node is back there and nothing is played.
        drag(card, new float[] {card[0], card[1] + 3 * g.fieldY});
        assertNotSame(node, underStart);
        assertSame(node, hit(card));
        assertEquals(0, vm.getGame().removed);
        // A drag ending on the waste plays the card just as a tap does.
        drag(card, at(g.wastePos(), 0.5f));
        assertEquals(1 << 20, vm.getGame().removed);
    }

    @Test
    public void playableCardsAndTheHintAreMarked() throws Exception {
        play(20, 0);
        vm.highlightPlayable.setValue(true);
        idle(100);
        float[] card = at(g.cardPos(20), 0f);
        // Two pixels below the card position's y, a playable card is marked green 0xFF76FF03.
        assertEquals(0xFF76FF03, screen().getPixel((int) card[0], (int) card[1] + 2));
        vm.setHintMove(DrawHint.INSTANCE);
        idle(100);
        float[] stock = at(g.stockPos(), 0f);
        // A draw hint marks the stock in amber 0xFFFFC107 at the same spot.
        assertEquals(0xFFFFC107, screen().getPixel((int) stock[0], (int) stock[1] + 2));
    }

    @Test
    public void cardsScatterAfterAWin() {
        play(20, 0x0FFFFFFF & ~(1 << 20));
        tap(at(g.cardPos(20), 0.5f));
        idle(4000);
        assertNotNull(vm.getWinStats());
        a.host.measureNodes();
        int tilted = 0;
        // After the 4 s win animation, more than 20 of the card nodes must be tilted by over 0.5
        // in rotationZ.
        for (LayoutNode n : a.host.root.children.get(1).children) {
            tilted += Math.abs(layer(n).rotationZ) > 0.5f ? 1 : 0;
        }
        assertTrue(tilted > 20);
    }
}
