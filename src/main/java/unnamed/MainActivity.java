package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The start: the store over the app's preferences, the view model, and the host view composing the
 * screen: the toolbar's place at the top, the card table below it.
 */
public final class MainActivity extends Activity {
    /** Height kept at the top for the toolbar row and the message line, dp. */
    static final float TOOLBAR = 96f;
    public GameViewModel viewModel;
    public ComposeView host;
    public Lookup lookup;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        viewModel = new GameViewModel(new v1(new v1(getSharedPreferences("tripeaks", MODE_PRIVATE))));
        lookup = new Lookup(wc1.x(viewModel));
        host = new ComposeView(this, (composer, changed) -> screen((Composer) composer));
        host.setBackgroundColor(0xFF1E5B36);
        setContentView(host);
    }

    Object screen(Composer composer) {
        Density density = host.density;
        float width = host.getWidth();
        float height = host.getHeight() - density.toPx(TOOLBAR);
        composer.emit(Shapes.clip(Styles.shape, false), Sizing.size(null, density.toDp(width), TOOLBAR));
        composer.endGroup(true);
        composer.emit(Shapes.clip(Styles.shape, false), Sizing.size(null, density.toDp(width), density.toDp(height)));
        i00 game = viewModel.getGame();
        if (game != null) {
            new ContentLambda(density, game, viewModel, lookup, (byte) 1)
                    .invoke(new Dimensions(Packed.of(width, height)), composer, 0);
        }
        composer.endGroup(true);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            viewModel.clear();
        }
    }
}
