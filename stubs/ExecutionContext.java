// Stand-in for the coroutine context Compose's AndroidUiDispatcher.CurrentThread gives: dispatcher + frame clock.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExecutionContext {
    public final CoroutineContext context;

    public ExecutionContext(CoroutineContext context) {
        this.context = context;
    }

    public SuspendOwner clock() {
        return context.get(SuspendOwner.KEY);
    }
}
