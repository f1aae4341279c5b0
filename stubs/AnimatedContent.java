// Stand-in for Compose animation's AnimatedContent pieces: AnimatedVisibilityScope (VisibilityScope) and its
// impl, AnimatedContentTransitionScopeImpl (ContentRoot) with its target size map (StateMap, mutableStateMapOf),
// AnimatedContentScopeImpl (ContentScope) and the per-target DisposableEffect body (EffectLambda).
package unnamed;

import java.util.HashMap;
import java.util.List;

interface VisibilityScope {
}

final class VisibilityScopeImpl implements VisibilityScope {
    /** The target's measured size (a packed IntSize), zero until measured. */
    final fq0 targetSize = new fq0(0L);
}

/**
 * A plain HashMap: unlike mutableStateMapOf, its writes are not observed and cause no
 * recomposition.
 */
final class StateMap extends HashMap<Object, Object> {
}

final class ContentRoot {
    final StateMap targetSizes = new StateMap();
}

final class ContentScope {
}

/** Kind 2: the effect; its disposer drops the value from the visible list (the holder's value) and the sizes. */
final class EffectLambda implements Callback1 {
    final StateHolder holder;
    final Object value;
    final ContentRoot root;

    EffectLambda(StateHolder holder, Object value, ContentRoot root, byte kind) {
        this.holder = holder;
        this.value = value;
        this.root = root;
    }

    @Override
    public Object invoke(Object scope) {
        return (Callback1) s -> {
            ((List<?>) holder.getValue()).remove(value);
            return root.targetSizes.remove(value);
        };
    }
}
