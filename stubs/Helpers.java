// Stand-in for R8-merged Compose helpers: Animatable(Float), an empty composable lambda,
// materialize (the modifier as is) and SubcomposeLayout for the lazy section.
package unnamed;

public final class Helpers {
    public static final Callback2 noOp = (composer, changed) -> kotlin.Unit.INSTANCE;

    public static AnimValue animatable(float initial) {
        return new AnimValue(initial, null, null, 12);
    }

    public static Modifier wrapLayout(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** A node whose measuring asks `policy` (with the layout state and the max size). */
    public static void section(Memo state, Modifier modifier, Callback2 policy, Composer composer, int changed) {
        composer.emit(new LayoutPolicy(false, Styles.shape) {
            @Override
            public long measure(LayoutNode node, float maxW, float maxH, Density d) {
                return (Long) policy.invoke(state, Packed.of(maxW, maxH));
            }
        }, modifier);
        composer.endGroup(true);
    }
}
