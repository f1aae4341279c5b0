/*
 * Installed as the tap handler for one card. It reads the card's current slot at tap time, so the
 * same handler follows the card from pile to pile.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/** Taps on a card: a peak card is played (a refused play bumps its counter: a shake); the stock draws. */
public final class CardTapHandler implements PointerInputEventHandler, CancelCheck {
    public final int cardId;
    public final GameViewModel viewModel;
    public final cq0[] counters;
    public final StateHolder slots;

    public CardTapHandler(int cardId, GameViewModel viewModel, cq0[] counters, StateHolder slots) {
        this.cardId = cardId;
        this.viewModel = viewModel;
        this.counters = counters;
        this.slots = slots;
    }

    @Override
    public Object invoke(GestureScope scope, Continuation<Object> continuation) {
        scope.onTap = this;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        CardSlot slot = ((CardSlot[]) slots.getValue())[cardId];
        // A successful peak play needs nothing more here, and a tap on a waste card does nothing.
        if (slot.kind == CardKind.PEAK && !viewModel.playCard(slot.index)) {
            counters[cardId].h(counters[cardId].g() + 1);
        } else if (slot.kind == CardKind.STOCK) {
            viewModel.drawCard();
        }
        return kotlin.Unit.INSTANCE;
    }
}
