// Stand-in for Compose UI's AndroidUiDispatcher: runs coroutines and delays on a Looper's Handler, with a frame clock.
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.DisposableHandle;

public final class UiDispatcher extends CoroutineDispatcher implements Delay {
    /** Per thread: this thread's dispatcher plus frame clock (PerThreadProvider kind 0). */
    public static final PerThreadProvider companion = new PerThreadProvider((byte) 0);
    public final Handler handler;
    public final SuspendOwner frameClock;

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.handler = handler;
        this.frameClock = new SuspendOwner(handler);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public void scheduleResumeAfterDelay(long ms, CancellableContinuation<? super Unit> cont) {
        handler.postDelayed(() -> cont.resumeUndispatched(this, Unit.INSTANCE), ms);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long ms, Runnable block, CoroutineContext context) {
        handler.postDelayed(block, ms);
        return () -> handler.removeCallbacks(block);
    }

    @Override
    public Object delay(long ms, Continuation<? super Unit> cont) {
        return DelayKt.delay(ms, cont);
    }
}
