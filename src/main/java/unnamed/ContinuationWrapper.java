/*
 * Coroutine continuation whose first resumption calls dispatcher with resultContinuation and
 * itself as the completion. Its second resumption returns the result it was resumed with. state
 * moves from 0 to 1 to 2, and any later resumption reaches Errors.error.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ContinuationWrapper extends RestrictedContinuationImpl {
    public byte state;
    public final Callback2 dispatcher;
    public final Continuation resultContinuation;

    public ContinuationWrapper(Continuation completion, Continuation receiver, Callback2 dispatcher) {
        super(completion);
        this.dispatcher = dispatcher;
        this.resultContinuation = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte state = this.state;
        if (state != 0) {
            if (state == 1) {
                this.state = 2;
                ResultChecks.throwOnFailure(result);
                return result;
            }
            Errors.error("This coroutine had already completed");
            return null;
        }
        this.state = 1;
        // A failure result is rethrown before the dispatcher is ever called.
        ResultChecks.throwOnFailure(result);
        Callback2 dispatcher = this.dispatcher;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(dispatcher, 2);
        return dispatcher.invoke(this.resultContinuation, this);
    }
}
