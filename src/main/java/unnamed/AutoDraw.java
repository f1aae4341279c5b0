/*
 * Waits delayMs, then draws one card for the player when the game from getPlayableGame still has
 * stock and no board cell is playable. The check runs after the wait, so it sees the state at that
 * moment and not the state at launch. Each invoke makes a fresh copy through create, so label
 * starts at 0 and the delay runs once per launch.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

/**
 * Auto draw: after the delay, draws a card when the stock has one and no board card can be played.
 */
public final class AutoDraw extends SuspendLambda implements Callback2 {
    public final long delayMs;
    public final GameViewModel vm;
    public int label;

    public AutoDraw(long delayMs, GameViewModel vm, Continuation completion) {
        super(2, completion);
        this.delayMs = delayMs;
        this.vm = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AutoDraw(delayMs, vm, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AutoDraw) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label 0 is the first entry; when the delay resumes, label is already 1 and control goes
        // straight to the check.
        if (label == 0) {
            label = 1;
            if (DelayKt.delay(delayMs, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // A null game ends the job without drawing.
        GameState game = vm.getPlayableGame();
        if (game != null && !game.stock.isEmpty() && !GameRules.canPlay(game)) vm.drawCard();
        return Unit.INSTANCE;
    }
}
