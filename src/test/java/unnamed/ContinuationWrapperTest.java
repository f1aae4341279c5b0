/*
 * Drives ContinuationWrapper with a completion that stores whatever result reaches it. One body
 * returns at once; the other suspends and is then resumed twice by hand.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class ContinuationWrapperTest {
    /**
     * JUnit makes a fresh instance for each test, so done starts null each time.
     */
    private final Object[] done = new Object[1];
    private final Continuation completion = new Continuation() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
            done[0] = result;
        }
    };

    @Test
    public void resultComesBackThroughTheCompletion() {
        // A value returned without suspending goes straight to the completion.
        new ContinuationWrapper(completion, null, (r, c) -> "dealt").resumeWith(kotlin.Unit.INSTANCE);
        assertEquals("dealt", done[0]);
    }

    @Test
    public void suspendedCallIsResumedOnceThenFails() {
        Object[] saved = new Object[1];
        new ContinuationWrapper(completion, null, (r, c) -> {
            // The continuation handed to the body is kept so the test can resume it by hand.
            saved[0] = c;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }).resumeWith(kotlin.Unit.INSTANCE);
        // Nothing completes while the body is suspended.
        assertNull(done[0]);
        ContinuationWrapper cont = (ContinuationWrapper) saved[0];
        cont.resumeWith(42);
        assertEquals(42, done[0]);
        // A second resume delivers a failure instead of 7.
        cont.resumeWith(7);
        Exception e = assertThrows(IllegalStateException.class, () -> ResultChecks.throwOnFailure(done[0]));
        assertEquals("This coroutine had already completed", e.getMessage());
    }
}
