// Stand-in for Compose animation's Animatable (Float or Offset values): animateTo steps the value
// once a frame through the frame wait (SuspendCalls.execute); faceUp is its isRunning state.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.JobKt;

public final class AnimValue {
    public Object value;
    public final StateHolder faceUp = StateUtils.state(false);
    private Step step;

    public AnimValue(Object initial, Object converter, Object threshold, int defaults) {
        this.value = initial;
    }

    public Object getValue() {
        return value;
    }

    public void snap(Object target) {
        step = null;
        value = target;
        ((fq0) faceUp).setValue(false);
        ComposeView.redraw();
    }

    /** Suspends while the value moves to `target` over `ms`; a later call or snap stops it. */
    public Object animateTo(Object target, int ms, Continuation<Object> done) {
        if (target.equals(value)) {
            return Unit.INSTANCE;
        }
        step = new Step(value, target, ms, done);
        ((fq0) faceUp).setValue(true);
        return step.next();
    }

    final class Step implements SuspendContinuation {
        final Object from;
        final Object to;
        final int ms;
        final Continuation<Object> done;
        long start = -1;

        Step(Object from, Object to, int ms, Continuation<Object> done) {
            this.from = from;
            this.to = to;
            this.ms = ms;
            this.done = done;
        }

        @Override
        public CoroutineContext getContext() {
            return done.getContext();
        }

        Object next() {
            return SuspendCalls.execute(((ExecutionContext) UiDispatcher.companion.get()).clock(), this);
        }

        @Override
        public void resumeWith(Object time) {
            if (step != this || !JobKt.isActive(getContext())) {
                done.resumeWith(ResultKt.createFailure(new CancellationException()));
                return;
            }
            long now = (Long) time;
            start = start < 0 ? now : start;
            float f = Math.min(1f, (now - start) / 1e6f / Math.max(1, ms));
            float e = 1 - (1 - f) * (1 - f);
            if (to instanceof Float) {
                value = (Float) from + ((Float) to - (Float) from) * e;
            } else {
                long a = ((PackedOffset) from).packed;
                long b = ((PackedOffset) to).packed;
                value = new PackedOffset(Packed.of(Packed.x(a) + (Packed.x(b) - Packed.x(a)) * e,
                        Packed.y(a) + (Packed.y(b) - Packed.y(a)) * e));
            }
            ComposeView.redraw();
            if (f < 1) {
                next();
                return;
            }
            step = null;
            ((fq0) faceUp).setValue(false);
            done.resumeWith(Unit.INSTANCE);
        }
    }
}
