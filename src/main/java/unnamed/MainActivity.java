/*
 * Builds the game screen. onCreate takes over a retained GameViewModel, or makes one over the
 * "tripeaks" preferences, then sets up a ComposeView whose content lambda lays out a TOOLBAR-high
 * strip above the board area. toolbar places four button surfaces and the solvability dot through
 * surface, and writes line() beneath them, reading the view model's state on every pass.
 * ContentLambda fills the board area only once a game exists. The view model passes to the next
 * instance through onRetainNonConfigurationInstance and is cleared in onDestroy only when the
 * activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Unit;

/**
 * The start: the store over the app's preferences, the view model (kept across a configuration change), and the host
 * view composing the screen.
 */
public final class MainActivity extends Activity {
    /** Height (dp) kept at the top for the toolbar row and the message line. */
    static final float TOOLBAR = 96f;
    /**
     * One shape shared by every toolbar surface and by the solvability dot.
     */
    static final ShapeStyle ROUND = new ShapeStyle(50);
    public GameViewModel viewModel;
    public ComposeView host;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        GameViewModel kept = (GameViewModel) getLastNonConfigurationInstance();
        // Two store layers: k() on the outer store reads the wins through the inner one, which
        // wraps the preferences.
        viewModel = kept != null ? kept : new GameViewModel(new Store(new Store(getSharedPreferences("tripeaks", MODE_PRIVATE))));
        Lookup lookup = new Lookup();
        host = new ComposeView(this, (c, changed) -> {
            Composer composer = (Composer) c;
            Density density = host.density;
            float width = host.getWidth();
            // The board's height in px is the view's height less the toolbar; e.g. 2000 px at
            // density 2.5 leaves 2000 - 240 = 1760 px.
            float height = host.getHeight() - density.toPx(TOOLBAR);
            composer.emit(Shapes.clip(Styles.shape, false), Sizing.size(null, density.toDp(width), TOOLBAR));
            // The step is the width in dp less 64 (the 48 dp dot and two 8 dp margins), split over
            // four buttons; at 432 dp the step is 92, so buttons sit at 8, 100, 192 and 284, and
            // the dot at 376 ends at 424 with 8 dp to spare.
            toolbar(composer, (density.toDp(width) - 64) / 4);
            composer.endGroup(true);
            composer.emit(Shapes.clip(Styles.shape, false), Sizing.size(null, density.toDp(width), density.toDp(height)));
            // Until a game exists the board area is emitted empty.
            if (viewModel.getGame() != null) {
                new ContentLambda(density, viewModel.getGame(), viewModel, lookup, (byte) 1)
                        .invoke(new Dimensions(Packed.of(width, height)), composer, 0);
            }
            composer.endGroup(true);
            return kotlin.Unit.INSTANCE;
        });
        host.setBackgroundColor(0xFF1E5B36);
        setContentView(host);
    }

    /** New, Undo, Redo and Hint `step` dp apart, the solvability dot, and the message line under them. */
    void toolbar(Composer composer, float step) {
        String[] labels = {"New", "Undo", "Redo", "Hint"};
        // New and Hint are always enabled; Undo and Redo follow the view model's flags.
        boolean[] enabled = {true, (Boolean) viewModel.canUndo.getValue(), (Boolean) viewModel.canRedo.getValue(), true};
        for (int i = 0; i < 4; i++) {
            String label = labels[i];
            // A disabled button is drawn at 40% alpha with no shadow and is passed enabled=false.
            float alpha = enabled[i] ? 1f : 0.4f;
            long ink = Colors.withAlpha(alpha, Colors.of(0xFF17301F));
            // Each button is step - 8 wide, which leaves an 8 dp gap; its click kind is its index
            // plus one (New 1 to Hint 4), and the dot's is 5.
            surface(composer, 8 + step * i, step - 8, Colors.withAlpha(alpha, Colors.of(0xFFF1F5EE)), enabled[i] ? 2f : 0f,
                    enabled[i], i + 1, (c, changed) -> {
                        TextCompat.drawText(label, new AlignElement(Styles.center), ink, Sp.sp(15), FontFamilies.primary, 0L,
                                null, 0L, 0, false, 1, 0, null, (Composer) c, 0, 0, 0);
                        return Unit.INSTANCE;
                    });
        }
        Solvability solvable = (Solvability) viewModel.solvability.getValue();
        // While a check runs the dot takes the checking color, whatever the last result was;
        // otherwise SOLVABLE and UNSOLVABLE each have a color, and UNKNOWN or no value takes the
        // last one.
        int dot = (Boolean) viewModel.checkingSolvable.getValue() ? 0xFF9E9E9E : solvable == Solvability.SOLVABLE ? 0xFF43A047
                : solvable == Solvability.UNSOLVABLE ? 0xFFE53935 : 0xFFFDD835;
        surface(composer, 8 + step * 4, 48, Colors.of(0x26FFFFFF), 0f, true, 5, (c, changed) -> {
            Composer inner = (Composer) c;
            inner.emit(Shapes.clip(Styles.shape, false),
                    Surfaces.surface(Sizing.size(new AlignElement(Styles.center), 22, 22), ROUND, Colors.of(dot), null, 0f));
            inner.endGroup(true);
            return Unit.INSTANCE;
        });
        // The message sits 10 dp in and 64 dp down, below the buttons that are offset 8 dp, still
        // inside the toolbar strip.
        TextCompat.drawText(line(), Mods.composeWith(null, d -> Packed.of(((Density) d).toPx(10), ((Density) d).toPx(64))),
                Colors.base, Sp.sp(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
    }

    /** A toolbar surface at `x` dp, `width` dp wide; its click is CancelLambda `kind`. */
    void surface(Composer composer, float x, float width, long color, float shadow, boolean enabled, int kind,
            Callback2 content) {
        // Every surface is offset x dp across and 8 dp down.
        Modifier at = Sizing.height(Mods.composeWith(null, d -> Packed.of(((Density) d).toPx(x), ((Density) d).toPx(8))), width);
        new ContentLayout(at, null, ROUND, color, 0f, enabled, new CancelLambda(viewModel, (byte) kind), shadow,
                new ComposableBlock(content)).invoke(composer, 0);
    }

    /** The last message, or once won the game's figures, each with its rank among the level's records. */
    String line() {
        WinSummary won = viewModel.getWinStats();
        MessageLine note = (MessageLine) viewModel.message.getValue();
        if (won == null) {
            return note == null ? "" : note.text;
        }
        // A win replaces the message; e.g. 83500 ms formats as 1:23 (83500 / 60000 = 1, 83 % 60 =
        // 23), and each ranked figure gets " #n".
        return String.format("%s won \u00b7 %d:%02d%s \u00b7 %d moves%s \u00b7 score %d%s + %d stock \u00b7 best \u00d7%d",
                won.level.title, won.elapsed / 60000, won.elapsed / 1000 % 60, rank(won, RecordCategory.TIME),
                won.moves, rank(won, RecordCategory.MOVES), won.score, rank(won, RecordCategory.SCORE),
                won.stockBonus, won.bestStreak);
    }

    static String rank(WinSummary won, RecordCategory category) {
        Object rank = won.ranks.get(category);
        // A figure with no rank gets no suffix.
        return rank == null ? "" : " #" + rank;
    }

    /** The view model outlives a configuration change: the recreated activity takes it on. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            // Only a finishing activity clears the view model; on a configuration change the
            // retained model must stay live for the new instance.
            viewModel.clear();
        }
    }
}
