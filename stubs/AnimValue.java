// Stand-in for Compose animation's Animatable (AnimValue, Float or Offset values; faceUp is isRunning),
// animateFloatAsState (Transitions, AnimFloat: its State, AnimJob), specs as durations (Specs), LaunchedEffect and
// padding (Anims), Kotlin's SuspendLambda as a two-argument function (SuspendBlock), and R8-merged helpers
// (Helpers: Animatable(Float), an empty composable, materialize, SubcomposeLayout).
package unnamed;

import kotlinx.coroutines.*;
import kotlin.coroutines.*;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** animateTo steps the value once a frame through the frame wait (SuspendCalls.execute). */
public final class AnimValue extends AnimFloat {
    public final StateHolder faceUp = StateUtils.state(false);
    private Step step;

    /**
     * converter, threshold and defaults are ignored, so only Float and PackedOffset values work;
     * Animatable uses its converter for any vector type and its threshold to decide when it has
     * settled.
     */
    public AnimValue(Object initial, Object converter, Object threshold, int defaults) {
        this.value = initial;
    }

    public void snap(Object target) {
        step = null;
        value = target;
        ((fq0) faceUp).setValue(false);
        ComposeView.redraw();
    }

    public Object animateTo(Object target, int ms, Continuation<Object> done) {
        if (target.equals(value)) {
            return Unit.INSTANCE;
        }
        step = new Step(value, target, ms, done);
        ((fq0) faceUp).setValue(true);
        return step.next();
    }

    final class Step implements Continuation<Object> {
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
            start = start < 0 ? (Long) time : start;
            float f = Math.min(1f, ((Long) time - start) / 1e6f / ms);
            // Every run eases out quadratically over ms whatever spec was asked for, e.g. halfway
            // f = 0.5 gives e = 0.75; Animatable follows its AnimationSpec, a spring by default.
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

class AnimFloat implements StateHolder {
    Object value;

    @Override
    public Object getValue() {
        return value;
    }
}

/** Launched as a Function2 (scope, continuation); create() copies it with its completion. */
abstract class SuspendBlock extends SuspendLambda implements Callback2 {
    int label;

    SuspendBlock(Continuation completion) {
        super(2, completion);
    }

    @Override
    public Object invoke(Object scope, Object cont) {
        return ((SuspendBlock) (Continuation) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }
}

final class AnimJob extends SuspendBlock {
    final AnimValue anim;
    final Object target;
    final int ms;

    AnimJob(AnimValue anim, Object target, int ms, Continuation completion) {
        super(completion);
        this.anim = anim;
        this.target = target;
        this.ms = ms;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AnimJob(anim, target, ms, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return label++ == 0 ? anim.animateTo(target, ms, this) : Unit.INSTANCE;
    }
}

/** Specs reduced to their duration in ms (spring(0.4) settles in about 300). */
final class Specs {
    static final Object defaultSpec = "top";

    /**
     * All arguments are ignored and every such spec lasts 300 ms, while a real spring's settle
     * time depends on its damping ratio and stiffness.
     */
    static Object tween(float dampingRatio, float stiffness, Object threshold, int defaults) {
        return 300;
    }

    static Object repeatable(int durationMillis, int defaults, Object easing) {
        return durationMillis;
    }
}

final class Transitions {
    static AnimFloat animate(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        Object anim = composer.rememberedValue();
        if (anim == Keys.EMPTY) {
            anim = Helpers.animatable(target);
            composer.updateRememberedValue(anim);
        }
        Anims.play(new AnimJob((AnimValue) anim, target, (Integer) spec, null), composer, target);
        return (AnimFloat) anim;
    }
}

final class Anims {
    static final Object defaultSpec = "offset";

    static void place(PackedOffset key1, Integer key2, Callback2 block, Composer composer) {
        launch(composer, block, composer.changed(key1) | composer.changed(key2));
    }

    static void play(Callback2 block, Composer composer, Object key) {
        launch(composer, block, composer.changed(key));
    }

    private static void launch(Composer composer, Callback2 block, boolean changed) {
        if (composer.rememberedValue() == Keys.EMPTY || changed) {
            composer.updateRememberedValue(new RememberObserver() {
                Job job;

                @Override
                public void onRemembered() {
                    job = BuildersKt.launch(composer.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                }

                @Override
                public void onForgotten() {
                    job.cancel(null);
                }
            });
        }
    }

    static Modifier pad(Modifier m, float start, float top, float end, float bottom, int defaults) {
        return Element.of(m, Element.PAD, null, start, top, end, bottom);
    }
}

final class Helpers {
    static final Callback2 noOp = (composer, changed) -> Unit.INSTANCE;

    static AnimValue animatable(float initial) {
        return new AnimValue(initial, null, null, 12);
    }

    /**
     * Returns the modifier unchanged; Compose's materialize expands composed modifier elements
     * into real ones.
     */
    static Modifier wrapLayout(Composer composer, Modifier modifier) {
        return modifier;
    }

    static void section(Memo state, Modifier modifier, Callback2 policy, Composer composer, int changed) {
        composer.emit(new LayoutPolicy(false, Styles.shape) {
            @Override
            long measure(LayoutNode node, float maxW, float maxH, Density d) {
                return (Long) policy.invoke(state, Packed.of(maxW, maxH));
            }
        }, modifier);
        composer.endGroup(true);
    }
}
