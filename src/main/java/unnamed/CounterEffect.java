/*
 * Relaunched with a card's counter value; it plays one shake by animating pulse from 0 to 1 over
 * 400 ms.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A bumped counter (count above 0) runs one shake: the pulse goes from 0 to 1. */
public final class CounterEffect extends SuspendBlock {
    public final int count;
    public final AnimValue pulse;

    public CounterEffect(int count, AnimValue pulse, Continuation completion) {
        super(completion);
        this.count = count;
        this.pulse = pulse;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CounterEffect(count, pulse, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A count of 0 plays no shake. A label above 0 means the animation has already resumed, so
        // the block just ends.
        if (label++ > 0 || count == 0) {
            return Unit.INSTANCE;
        }
        // Snapping to 0 first restarts a shake that is still running.
        pulse.snap(0f);
        return pulse.animateTo(1f, 400, this);
    }
}
