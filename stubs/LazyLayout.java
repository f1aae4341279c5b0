// Stand-in for Compose foundation's LazyLayout pieces: SaveableStateHolder (Scope), prefetch state (ThemeConfig),
// measure policy (Callbacks), item provider (Wrapper), item content factory (EffectHolder), reuse policy
// (Provider), SubcomposeLayoutState (Memo), prefetch schedulers, DisposableEffect body and impl (Effect,
// Renderer), prefetch modifier (Wrap), subcompose measure policy (Binder).
package unnamed;

import android.view.View;

final class Scope {
}

final class ThemeConfig {
    Object prefetchHandleProvider;
}

interface Callbacks extends Callback2 {
}

final class Wrapper implements CancelCheck {
    final StateHolder provider;

    Wrapper(StateHolder provider, byte kind) {
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        return ((CancelCheck) provider.getValue()).invoke();
    }
}

final class EffectHolder {
    final Wrapper items;

    EffectHolder(Scope scope, Wrapper items) {
        this.items = items;
    }
}

final class Provider {
    Provider(EffectHolder factory) {
    }
}

final class Memo {
    /**
     * The reuse policy is dropped, whereas Compose's SubcomposeLayoutState keeps it to decide
     * which item slots to reuse.
     */
    Memo(Provider reusePolicy) {
    }
}

interface Scheduler {
}

final class RobolectricScheduler implements Scheduler {
}

/** Posts prefetch work through its view. */
final class ViewScheduler implements Scheduler {
    final View view;

    ViewScheduler(View view) {
        this.view = view;
    }
}

/** Kind 2 sets itself as the prefetch provider and returns kind 3, which clears it. */
final class Effect implements Callback1 {
    final ThemeConfig state;
    final EffectHolder factory;
    final Memo layout;
    final Scheduler scheduler;
    final byte kind;

    Effect(ThemeConfig state, EffectHolder factory, Memo layout, Scheduler scheduler, byte kind) {
        this.state = state;
        this.factory = factory;
        this.layout = layout;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        state.prefetchHandleProvider = kind == 2 ? this : null;
        return new Effect(state, null, null, null, (byte) 3);
    }
}

final class Renderer implements RememberObserver {
    final Callback1 effect;
    Callback1 onDispose;

    Renderer(Callback1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (Callback1) effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        onDispose.invoke(this);
    }
}

final class Flags {
    static int value;
}

final class Wrap extends Element {
    Wrap(ThemeConfig state) {
        super(-1, state);
    }
}

final class Binder implements Callback2 {
    final EffectHolder factory;
    final Callbacks policy;

    Binder(EffectHolder factory, Callbacks policy, byte kind) {
        this.factory = factory;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object layoutState, Object constraints) {
        // The subcompose scope in layoutState is dropped and the item content factory is passed as
        // the measure scope, whereas Compose merges both into one lazy layout measure scope.
        return policy.invoke(factory, constraints);
    }
}
