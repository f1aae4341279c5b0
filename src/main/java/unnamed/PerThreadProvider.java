/*
 * Thread-local whose first value on each thread depends on kind. Kind 0 builds an execution
 * context that combines a UiDispatcher with that dispatcher's frameClock; the dispatcher is made
 * from the thread's Choreographer and an async Handler on its Looper. Any other kind yields a new
 * Random, so each thread gets its own generator.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class PerThreadProvider extends ThreadLocal {
    public final byte kind;

    public PerThreadProvider(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0: {
                Object companion = UiDispatcher.companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                ExecutionContext context;
                // A thread without a Looper gets no dispatcher: Errors.error is called instead,
                // and null is returned only if that call returns.
                if (looper != null) {
                    Handler handler = HandlerFactory.createAsync(looper);
                    UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                    context = ComposeUtils.plus(dispatcher, dispatcher.frameClock);
                } else {
                    Errors.error("no Looper on this thread");
                    context = null;
                }

                return context;
            }
            default:
                return new Random();
        }
    }

}
