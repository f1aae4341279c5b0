// Stand-in for Kotlin's ContinuationImpl (a compiled suspend function's continuation): delegates to it.
package unnamed;

public abstract class ContinuationImplBase extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements SuspendContinuation {
    public ContinuationImplBase(SuspendContinuation completion) {
        super(completion);
    }
}
