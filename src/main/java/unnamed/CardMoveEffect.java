/*
 * Runs as a suspend block for one card and uses lastIndex, which is shared across cards and keyed
 * by card id, to tell a first placement from a real move. A first placement snaps into place,
 * while a move slides. After a win, each card first waits according to its order, so the cards
 * leave one after another.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/** Brings a card to its place: at once the first time, later by a slide; after a win in turn (order). */
public final class CardMoveEffect extends SuspendBlock {
    public final int[] lastIndex;
    public final int cardId;
    public final AnimValue pos;
    public final CardSlot slot;
    public final long target;
    public final boolean won;
    public final int order;

    public CardMoveEffect(int[] lastIndex, int cardId, GameViewModel viewModel, AnimValue pos, Geometry geometry,
            CardSlot slot, long target, boolean won, int order, Continuation completion) {
        super(completion);
        this.lastIndex = lastIndex;
        this.cardId = cardId;
        this.pos = pos;
        this.slot = slot;
        this.target = target;
        this.won = won;
        this.order = order;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CardMoveEffect(lastIndex, cardId, null, pos, null, slot, target, won, order, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        switch (label) {
            case 0:
                // -1 in lastIndex marks a card not yet placed, so it snaps into place without
                // animation.
                if (lastIndex[cardId] == -1) {
                    lastIndex[cardId] = slot.index;
                    pos.snap(new PackedOffset(target));
                    return Unit.INSTANCE;
                }
                label = 1;
                // Example: order 10 waits 300 ms. If the delay does not suspend, control falls
                // through into case 1.
                if (won && DelayKt.delay(order * 30L, this) == suspended) {
                    return suspended;
                }
            case 1:
                label = 2;
                lastIndex[cardId] = slot.index;
                // A win slide takes 700 ms and a normal slide 300 ms. Setting label to 2 makes the
                // resume return Unit.
                return pos.animateTo(new PackedOffset(target), won ? 700 : 300, this);
            default:
                return Unit.INSTANCE;
        }
    }
}
