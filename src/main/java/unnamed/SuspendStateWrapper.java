/*
 * Continuation that holds owner, the last result and label for a suspend call. On resumption it
 * stores the result, flags label and re-enters SuspendCalls.execute with a null owner and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateWrapper extends ContinuationImpl {
    public SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendStateWrapper(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.execute((SuspendOwner) null, this);
    }
}
