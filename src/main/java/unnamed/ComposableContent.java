/*
 * Composable content lambda invoked with a visibility scope, a composer and change flags. When the
 * body runs, it registers a disposable effect built from stateHolder, value and action. It then
 * stores the scope's target size in action.targetSizes under value and calls modifierSet with a
 * remembered ContentScope and value; otherwise it skips to the group end.
 */
package unnamed;

public final class ComposableContent extends LambdaBase implements Callback3 {
    public final Object value;
    public final StateHolder stateHolder;
    public final ContentRoot action;
    public final ComposableBlock modifierSet;

    public ComposableContent(Object value, StateHolder stateHolder, ContentRoot action, ComposableBlock modifierSet) {
        super(3);
        this.value = value;
        this.stateHolder = stateHolder;
        this.action = action;
        this.modifierSet = modifierSet;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        VisibilityScope scope = (VisibilityScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        // With neither bit 2 nor bit 4 set, the scope's change state is unknown. The composer
        // compares it, by instance when bit 8 is set, and ORs in 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }

        if (composer.skipping(changed & 1, (changed & 0x13) != 18)) {
            StateHolder stateHolder = this.stateHolder;
            boolean holderChanged = composer.changed(stateHolder);
            Object value = this.value;
            boolean anyChanged = holderChanged | composer.changedInstance(value);
            ContentRoot action = this.action;
            boolean invalid = anyChanged | composer.changedInstance(action);
            Object effect = composer.rememberedValue();
            Object empty = Keys.EMPTY;
            // The effect is rebuilt only when stateHolder, value or action changed, or on first
            // composition when the slot holds Keys.EMPTY; otherwise the remembered instance is
            // reused.
            if (invalid || effect == empty) {
                effect = new EffectLambda(stateHolder, value, action, (byte) 2);
                composer.updateRememberedValue(effect);
            }

            ComposeUtils.disposableEffect(scope, value, (Callback1) effect, composer);
            StateMap sizes = action.targetSizes;
            sizes.put(value, ((VisibilityScopeImpl) scope).targetSize);
            Object remembered = composer.rememberedValue();
            // The ContentScope is created once for this slot and kept across recompositions.
            if (remembered == empty) {
                remembered = new ContentScope();
                composer.updateRememberedValue(remembered);
            }

            ContentScope contentScope = (ContentScope) remembered;
            this.modifierSet.invoke(contentScope, value, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
