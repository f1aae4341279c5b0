/*
 * Runs the view model's background jobs as one coroutine class switched on kind; each launch gets
 * a fresh copy through create, so label starts at 0. Deals and hints both go through search, which
 * solves on the default dispatcher and hands back the state, its Solvability and a winning line.
 * On resume, the job writes these results into the view model. The clock job loops until it is
 * cancelled, and kind 10 clears a hint only if no newer hint has replaced it.
 */
package unnamed;

import java.util.Random;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The view model's jobs, by kind: 7 the game clock, 8 a new deal, 9 the hint search, 10 clearing a
 * shown known move after a while.
 */
public final class GameJob extends SuspendLambda implements Callback2 {
    public final GameViewModel vm;
    public final Object arg;
    public final byte kind;
    public int label;

    public GameJob(GameViewModel vm, Continuation completion, byte kind) {
        this(vm, null, completion, kind);
    }

    public GameJob(GameViewModel vm, Object arg, Continuation completion, byte kind) {
        super(2, completion);
        this.vm = vm;
        this.arg = arg;
        this.kind = kind;
    }

    /**
     * Solves game off the main thread (dealing one first when given a level), stopping once the
     * calling job is cancelled. Resumes with {game, Solvability, WinningLine or WinningLine.NONE}.
     */
    public static Object search(Object game, Continuation completion) {
        // The solver's cancel check polls the inner scope, so cancelling the calling job stops a
        // long search.
        return BuildersKt.withContext(Dispatchers.getDefault(), (Callback2) (scope, c) -> {
            GameState state = game instanceof Difficulty ? GameRules.deal((Difficulty) game, new Random().nextLong())
                    : (GameState) game;
            BacktrackSolver solver = new BacktrackSolver(() -> !CoroutineScopeKt.isActive((CoroutineScope) scope), 1);
            Solvability result = solver.solve(state);
            // The winning line is built from solver.result only when the search proved a win;
            // otherwise the result holds NONE.
            return new Object[]{state, result,
                    result == Solvability.SOLVABLE ? new WinningLine(state, solver.result) : WinningLine.NONE};
        }, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GameJob(vm, arg, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GameJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 7:
                // one second (1000 ms) added to the timer after each second waited
                if (label != 0) vm.timer.h(vm.timer.g() + 1000L);
                label = 1;
                // The loop keeps counting while delays complete at once. When one suspends, the
                // resume comes back in with label 1 and adds that second first. Cancellation ends
                // the job through throwOnFailure.
                while (DelayKt.delay(1000L, this) != suspended) {
                    vm.timer.h(vm.timer.g() + 1000L);
                }
                return suspended;
            case 8:
                if (label == 0) {
                    label = 1;
                    // Here arg is a Difficulty, so search deals a fresh random game before solving
                    // it.
                    result = search(arg, this);
                    if (result == suspended) return suspended;
                }
                Object[] deal = (Object[]) result;
                // The new game starts at zero, together with the winning line from its own solve,
                // or NONE.
                vm.startGame((GameState) deal[0], 0L, (WinningLine) deal[2]);
                vm.gameEnded.setValue(false);
                return Unit.INSTANCE;
            case 9:
                if (label == 0) {
                    label = 1;
                    // Here arg is the current GameState, which is solved as it is.
                    result = search(arg, this);
                    if (result == suspended) return suspended;
                }
                Object[] found = (Object[]) result;
                // key identifies the searched position, both for the winning line lookup and in
                // the solvability cache.
                long key = BacktrackSolver.encodeState((GameState) arg);
                if (found[1] == Solvability.SOLVABLE) {
                    vm.knownWins = (WinningLine) found[2];
                    vm.setHintMove(vm.knownWins.moveFrom(key));
                } else if (found[1] == Solvability.UNSOLVABLE) {
                    // Only a proven unsolvable result is cached; a search that stopped without
                    // proof is not.
                    vm.solvabilityCache.put(key, found[1]);
                    vm.setSolvability(Solvability.UNSOLVABLE);
                    vm.showMessage("No winning move left. Try Undo.");
                } else {
                    vm.showMessage("No hint found: this position is too complex to search.");
                }
                // Reached by every outcome of the search, so the pending flag is cleared in all
                // three branches.
                vm.setHintPending(false);
                return Unit.INSTANCE;
            default:
                if (label == 0) {
                    label = 1;
                    if (DelayKt.delay(4000L, this) == suspended) return suspended;
                }
                // The reference check leaves alone any hint set after this job started, so only
                // the hint the job was launched for is cleared.
                if (vm.hintMove.getValue() == arg) vm.setHintMove(null);
                return Unit.INSTANCE;
        }
    }
}
