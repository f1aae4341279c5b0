// Stand-in for Kotlin's kotlin.coroutines.Continuation under its renamed name.
package unnamed;

public interface SuspendContinuation extends kotlin.coroutines.Continuation<Object> {
}
