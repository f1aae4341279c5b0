// Stand-in for Kotlin's CoroutineContext.plus as used by Compose UI (R8-merged holder).
package unnamed;

public final class ComposeUtils {
    public static ExecutionContext plus(UiDispatcher dispatcher, SuspendOwner clock) {
        return new ExecutionContext(dispatcher.plus(clock));
    }
}
