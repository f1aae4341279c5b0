// Stand-in for Compose's withFrameNanos as compiled: a suspend function state machine over SuspendStateWrapper.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendCalls {
    /** Suspends until the owner's next frame and returns its time (ns). */
    public static Object execute(SuspendOwner owner, SuspendContinuation cont) {
        SuspendStateWrapper state;
        if (cont instanceof SuspendStateWrapper && (((SuspendStateWrapper) cont).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendStateWrapper) cont;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendStateWrapper(cont);
        }
        Object result = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.owner = owner;
                state.label = 1;
                result = owner.awaitFrame(state);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
