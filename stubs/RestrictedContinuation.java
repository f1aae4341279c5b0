// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.RestrictedContinuationImpl under its renamed name.
package unnamed;

public abstract class RestrictedContinuation extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    public RestrictedContinuation(SuspendContinuation completion) {
        super(completion);
    }
}
