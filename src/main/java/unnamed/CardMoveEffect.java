package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

/**
 * Brings a card to its place: the first time at once, later by a slide; after a win it waits its
 * turn (order) before flying to its scatter place.
 */
public final class CardMoveEffect extends SuspendLambda implements Callback2 {
    public final int[] lastIndex;
    public final int cardId;
    public final GameViewModel viewModel;
    public final AnimValue pos;
    public final Geometry geometry;
    public final CardSlot slot;
    public final long target;
    public final boolean won;
    public final int order;
    public int label;

    public CardMoveEffect(int[] lastIndex, int cardId, GameViewModel viewModel, AnimValue pos, Geometry geometry,
            CardSlot slot, long target, boolean won, int order, Continuation completion) {
        super(2, completion);
        this.lastIndex = lastIndex;
        this.cardId = cardId;
        this.viewModel = viewModel;
        this.pos = pos;
        this.geometry = geometry;
        this.slot = slot;
        this.target = target;
        this.won = won;
        this.order = order;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CardMoveEffect(lastIndex, cardId, viewModel, pos, geometry, slot, target, won, order, completion);
    }

    @Override
    public Object invoke(Object scope, Object cont) {
        return ((CardMoveEffect) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        switch (label) {
            case 0:
                if (lastIndex[cardId] == -1) {
                    lastIndex[cardId] = slot.index;
                    pos.snap(new PackedOffset(target));
                    return Unit.INSTANCE;
                }
                label = 1;
                if (won && DelayKt.delay(order * 30L, this) == suspended) {
                    return suspended;
                }
            case 1:
                label = 2;
                if (pos.animateTo(new PackedOffset(target), won ? 700 : 300, this) == suspended) {
                    return suspended;
                }
            default:
                lastIndex[cardId] = slot.index;
                return Unit.INSTANCE;
        }
    }
}
