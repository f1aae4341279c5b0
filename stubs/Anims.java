// Stand-in for Compose's LaunchedEffect (place: two keys, play: one) and padding; defaultSpec the Offset converter.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Anims {
    public static final Object defaultSpec = "offset";

    public static void place(PackedOffset key1, Integer key2, Callback2 block, Composer composer) {
        launch(composer, block, composer.changed(key1) | composer.changed(key2));
    }

    public static void play(Callback2 block, Composer composer, Object key) {
        launch(composer, block, composer.changed(key));
    }

    private static void launch(Composer composer, Callback2 block, boolean changed) {
        Object effect = composer.rememberedValue();
        if (changed || effect == Keys.EMPTY) {
            composer.updateRememberedValue(new RememberObserver() {
                Job job;

                @Override
                public void onRemembered() {
                    job = BuildersKt.launch(composer.scope(), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, block);
                }

                @Override
                public void onForgotten() {
                    job.cancel(null);
                }
            });
        }
    }

    /** Padding in dp: start, top, end, bottom (the defaults mask is not needed: defaulted values come as 0). */
    public static Modifier pad(Modifier m, float start, float top, float end, float bottom, int defaults) {
        return Element.of(m, Element.PAD, null, start, top, end, bottom);
    }
}
