package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A bumped counter (count above 0) runs one shake: the pulse goes from 0 to 1. */
public final class CounterEffect extends SuspendLambda implements Callback2 {
    public final int count;
    public final AnimValue pulse;
    public int label;

    public CounterEffect(int count, AnimValue pulse, Continuation completion) {
        super(2, completion);
        this.count = count;
        this.pulse = pulse;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CounterEffect(count, pulse, completion);
    }

    @Override
    public Object invoke(Object scope, Object cont) {
        return ((CounterEffect) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0 && count > 0) {
            label = 1;
            pulse.snap(0f);
            if (pulse.animateTo(1f, 400, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
