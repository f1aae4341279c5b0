// Stand-in for Compose UI's AndroidUiDispatcher (coroutines, delays on a Handler), its frame clock (SuspendOwner:
// a frame every 16 ms), withFrameNanos as compiled (SuspendCalls), its context (ExecutionContext, ComposeUtils),
// DisposableEffect (ComposeUtils), Handler.createAsync (HandlerFactory), a marker (Lookup).
package unnamed;

import kotlinx.coroutines.*;
import kotlin.coroutines.*;
import android.os.*;
import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UiDispatcher extends CoroutineDispatcher implements Delay {
    public static final PerThreadProvider companion = new PerThreadProvider((byte) 0);
    public final Handler handler;
    public final SuspendOwner frameClock;

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.handler = handler;
        // The Choreographer argument is unused: frames come from delayed Handler posts, whereas
        // Compose's frame clock waits on Choreographer frame callbacks.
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

final class SuspendOwner extends AbstractCoroutineContextElement {
    static final CoroutineContext.Key<SuspendOwner> KEY = new CoroutineContext.Key<SuspendOwner>() {
    };
    final Handler handler;

    SuspendOwner(Handler handler) {
        super(KEY);
        this.handler = handler;
    }

    Object awaitFrame(Continuation cont) {
        // Resumes after a fixed 16 ms delay with uptime scaled to nanoseconds, unlike Compose's
        // clock, which resumes on the next display frame with that frame's vsync time.
        handler.postDelayed(() -> cont.resumeWith(SystemClock.uptimeMillis() * 1000000L), 16);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}

final class SuspendCalls {
    static Object execute(SuspendOwner owner, Continuation cont) {
        SuspendStateWrapper state;
        if (cont instanceof SuspendStateWrapper && (((SuspendStateWrapper) cont).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendStateWrapper) cont;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendStateWrapper(cont);
        }
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                state.owner = owner;
                state.label = 1;
                return owner.awaitFrame(state);
            case 1:
                ResultKt.throwOnFailure(state.result);
                return state.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

final class ExecutionContext {
    final CoroutineContext context;

    ExecutionContext(CoroutineContext context) {
        this.context = context;
    }

    SuspendOwner clock() {
        return context.get(SuspendOwner.KEY);
    }
}

final class ComposeUtils {
    static ExecutionContext plus(UiDispatcher dispatcher, SuspendOwner clock) {
        return new ExecutionContext(dispatcher.plus(clock));
    }

    /** DisposableEffect(key1, key2): a new Renderer runs the effect, the one it replaces or drops disposes. */
    static void disposableEffect(Object key1, Object key2, Callback1 effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        if (composer.rememberedValue() == Keys.EMPTY || changed) {
            composer.updateRememberedValue(new Renderer(effect));
        }
    }
}

final class HandlerFactory {
    static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}

final class Lookup {
}
