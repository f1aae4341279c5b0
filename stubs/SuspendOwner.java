// Stand-in for Compose's MonotonicFrameClock (a coroutine context element): a frame every 16 ms on the UI handler.
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendOwner extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<SuspendOwner> KEY = new CoroutineContext.Key<SuspendOwner>() {
    };
    public final Handler handler;

    public SuspendOwner(Handler handler) {
        super(KEY);
        this.handler = handler;
    }

    /** Resumes `cont` with the next frame's time (ns). */
    public Object awaitFrame(SuspendContinuation cont) {
        handler.postDelayed(() -> cont.resumeWith(SystemClock.uptimeMillis() * 1000000L), 16);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
