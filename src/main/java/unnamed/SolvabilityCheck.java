/*
 * A two-step coroutine body. invoke makes a fresh instance for each run. Its invokeSuspend starts
 * GameJob.search on game, and once the search returns or resumes it, the body caches a definite
 * verdict in vm.solvabilityCache under key and passes the verdict to vm.setSolvability.
 */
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
public final class SolvabilityCheck extends SuspendLambda implements Callback2 {
    public final GameViewModel vm;
    public final GameState game;
    public final long key;
    public int label;

    public SolvabilityCheck(GameViewModel vm, GameState game, long key, Continuation completion) {
        super(2, completion);
        this.vm = vm;
        this.game = game;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SolvabilityCheck(vm, game, key, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance per call gives each run its own label.
        return ((SolvabilityCheck) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label is set before the call, so a resume carrying the search result goes straight to
        // the reading below.
        if (label == 0) {
            label = 1;
            result = GameJob.search(game, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        }
        // The verdict is the second element of the search's result array.
        Solvability found = (Solvability) ((Object[]) result)[1];
        // UNKNOWN stays out of the cache, so a later check of the same key searches again; it is
        // still shown.
        if (found != Solvability.UNKNOWN) vm.solvabilityCache.put(key, found);
        vm.setSolvability(found);
        return Unit.INSTANCE;
    }
}
