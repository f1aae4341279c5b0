// Stand-in for Compose's MonotonicFrameClock bound to a Choreographer (a coroutine context element).
package unnamed;

import android.view.Choreographer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendOwner extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<SuspendOwner> KEY = new CoroutineContext.Key<SuspendOwner>() {
    };
    public final Choreographer choreographer;

    public SuspendOwner(Choreographer choreographer) {
        super(KEY);
        this.choreographer = choreographer;
    }

    /** Resumes `cont` with the next frame's time (ns). */
    public Object awaitFrame(SuspendContinuation cont) {
        choreographer.postFrameCallback(time -> cont.resumeWith(time));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
