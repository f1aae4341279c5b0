// Stand-in for the suspend block of Compose animation's animate*AsState: animateTo(target) once.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AnimJob extends SuspendLambda implements Callback2 {
    public final AnimValue anim;
    public final Object target;
    public final int ms;
    public int label;

    public AnimJob(AnimValue anim, Object target, int ms, Continuation completion) {
        super(2, completion);
        this.anim = anim;
        this.target = target;
        this.ms = ms;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AnimJob(anim, target, ms, completion);
    }

    @Override
    public Object invoke(Object scope, Object cont) {
        return ((AnimJob) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (anim.animateTo(target, ms, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
