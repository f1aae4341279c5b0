// Stand-in for Compose UI's AndroidUiDispatcher: runs coroutines on a Looper's Handler, with a frame clock.
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UiDispatcher extends CoroutineDispatcher {
    /** Per thread: this thread's dispatcher plus frame clock (PerThreadProvider kind 0). */
    public static final PerThreadProvider companion = new PerThreadProvider((byte) 0);
    public final Handler handler;
    public final SuspendOwner frameClock;

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.handler = handler;
        this.frameClock = new SuspendOwner(choreographer);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
