/*
 * Small Compose helpers: a new state holder, a remembered holder refreshed on each pass, a setter
 * applied to the current node, and a playability test handed to GameRules.
 */
package unnamed;

/** Compose state helpers (mutableStateOf, rememberUpdatedState, Updater.set, reconcile) and the playable test. */
public final class StateUtils {
    public static StateHolder state(Object value) {
        return new fq0(value);
    }

    public static StateHolder remember(Object value, Composer composer) {
        Object holder = composer.rememberedValue();
        // On the first pass nothing is remembered yet, so a holder is made and stored; later
        // passes get the same holder back and overwrite its value, so readers see the latest
        // argument.
        if (holder == Keys.EMPTY) {
            holder = new fq0(value);
            composer.updateRememberedValue(holder);
        }
        ((fq0) holder).setValue(value);
        return (StateHolder) holder;
    }

    public static void set(Callback2 setter, Composer composer, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    public static void end(Composer composer) {
    }

    public static boolean isPlayable(GameState state, int cell) {
        return GameRules.playable(state, cell);
    }
}
