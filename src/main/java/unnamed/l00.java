package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The solvability search for one state: solved off the main thread, a definite result cached under
 * its key, then shown.
 */
public final class l00 extends SuspendLambda implements Callback2 {
    public final GameViewModel vm;
    public final i00 game;
    public final long key;
    public int label;

    public l00(GameViewModel vm, i00 game, long key, Continuation completion) {
        super(2, completion);
        this.vm = vm;
        this.game = game;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new l00(vm, game, key, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((l00) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            result = d.search(game, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        }
        w30 found = (w30) ((Object[]) result)[1];
        if (found != w30.UNKNOWN) vm.solvabilityCache.put(key, found);
        vm.setSolvability(found);
        return Unit.INSTANCE;
    }
}
