// Stand-in for Compose runtime's ComposableLambdaImpl: one object invoked with the arity of its block.
package unnamed;

import kotlin.jvm.functions.Function4;

final class ComposableBlock {
    final Object block;

    ComposableBlock(Object block) {
        this.block = block;
    }

    /**
     * Calls the block directly, without the restart group Compose opens.
     */
    Object invoke(Object composer, Object changed) {
        return ((Callback2) block).invoke(composer, changed);
    }

    @SuppressWarnings("unchecked")
    Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, composer, changed);
    }
}
