package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** The start: the store over the app's preferences, the view model, and the host view composing the screen. */
public final class MainActivity extends Activity {
    /** Height (dp) kept at the top for the toolbar row and the message line. */
    static final float TOOLBAR = 96f;
    public GameViewModel viewModel;
    public ComposeView host;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        viewModel = new GameViewModel(new v1(new v1(getSharedPreferences("tripeaks", MODE_PRIVATE))));
        Lookup lookup = new Lookup();
        host = new ComposeView(this, (c, changed) -> {
            Composer composer = (Composer) c;
            Density density = host.density;
            float width = host.getWidth();
            float height = host.getHeight() - density.toPx(TOOLBAR);
            composer.emit(Shapes.clip(Styles.shape, false), Sizing.size(null, density.toDp(width), TOOLBAR));
            composer.endGroup(true);
            composer.emit(Shapes.clip(Styles.shape, false), Sizing.size(null, density.toDp(width), density.toDp(height)));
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            viewModel.clear();
        }
    }
}
