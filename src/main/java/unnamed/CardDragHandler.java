package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Drags an uncovered peak card or the stock's top card. Dropped over the waste it plays (or draws)
 * as a tap does; dropped elsewhere, or refused, it slides back.
 */
public final class CardDragHandler implements PointerInputEventHandler, Callback3 {
    public final int cardId;
    public final AnimValue pos;
    public final Lookup lookup;
    public final GameViewModel viewModel;
    public final StateHolder slots;
    public final StateHolder state;
    public final StateHolder focused;
    public final StateHolder drag;
    public final StateHolder geometry;
    public final cq0[] counters;

    public CardDragHandler(int cardId, AnimValue pos, Lookup lookup, GameViewModel viewModel, StateHolder slots,
            StateHolder state, StateHolder focused, StateHolder drag, StateHolder geometry, cq0[] counters) {
        this.cardId = cardId;
        this.pos = pos;
        this.lookup = lookup;
        this.viewModel = viewModel;
        this.slots = slots;
        this.state = state;
        this.focused = focused;
        this.drag = drag;
        this.geometry = geometry;
        this.counters = counters;
    }

    @Override
    public Object invoke(GestureScope scope, Continuation<Object> continuation) {
        scope.onDrag = this;
        return kotlin.Unit.INSTANCE;
    }

    /** Phase 0 start, 1 move by (dx, dy), 2 end, 3 cancel. */
    @Override
    public Object invoke(Object phase, Object dx, Object dy) {
        CardSlot slot = ((CardSlot[]) slots.getValue())[cardId];
        i00 game = (i00) state.getValue();
        int step = (Integer) phase;
        if (step == 0 && (slot.kind == CardKind.PEAK && CellRules.isUncovered(slot.index, game.b)
                || slot.kind == CardKind.STOCK && slot.index == game.c.size() - 1)) {
            ((fq0) focused).setValue(cardId);
            ((fq0) drag).setValue(new PackedOffset(0L));
        }
        if (step == 0 || (Integer) focused.getValue() != cardId) {
            return kotlin.Unit.INSTANCE;
        }
        long moved = ((PackedOffset) drag.getValue()).packed;
        if (step == 1) {
            ((fq0) drag).setValue(new PackedOffset(PackedOffset.plus(moved, Packed.of((Float) dx, (Float) dy))));
            return kotlin.Unit.INSTANCE;
        }
        long at = PackedOffset.plus(((PackedOffset) pos.getValue()).packed, moved);
        Geometry g = (Geometry) geometry.getValue();
        long waste = g.wastePos();
        boolean over = step == 2 && Math.abs(Packed.x(at) - Packed.x(waste)) < g.fieldX
                && Math.abs(Packed.y(at) - Packed.y(waste)) < g.fieldY;
        pos.snap(new PackedOffset(at));
        ((fq0) focused).setValue(-1);
        ((fq0) drag).setValue(new PackedOffset(0L));
        i00 before = viewModel.getGame();
        if (over && slot.kind == CardKind.STOCK) {
            viewModel.drawCard();
        } else if (over && !viewModel.playCard(slot.index)) {
            counters[cardId].h(counters[cardId].g() + 1);
        }
        if (viewModel.getGame() == before) {
            BuildersKt.launch(lookup.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new AnimJob(pos, new PackedOffset(slot.pos), 250, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
