/*
 * Tracks a drag gesture on one card through a shared focus holder and a drag offset. Phase 0
 * claims focus for an uncovered peak card, and phase 1 adds each move to the offset. Phase 2 or 3
 * releases focus; on phase 2 near the waste it also asks the view model to play the card. The
 * card's drawn offset reads the same focus and drag holders, so clearing focus sends the card back
 * to its animated position.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/** Drags an uncovered peak card: dropped over the waste it plays as a tap does; else it goes back. */
public final class CardDragHandler implements PointerInputEventHandler, Callback3 {
    public final int cardId;
    public final AnimValue pos;
    public final Lookup lookup;
    public final GameViewModel viewModel;
    public final StateHolder slots;
    public final StateHolder state;
    public final fq0 focused;
    public final fq0 drag;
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
        this.focused = (fq0) focused;
        this.drag = (fq0) drag;
        this.geometry = geometry;
        this.counters = counters;
    }

    @Override
    public Object invoke(GestureScope scope, Continuation<Object> continuation) {
        // Registers this object as the drag callback, so the three-argument invoke receives every
        // phase.
        scope.onDrag = this;
        return kotlin.Unit.INSTANCE;
    }

    /** Phase 0 start, 1 move by (dx, dy), 2 end, 3 cancel. */
    @Override
    public Object invoke(Object phase, Object dx, Object dy) {
        CardSlot slot = ((CardSlot[]) slots.getValue())[cardId];
        int step = (Integer) phase;
        if (step == 0 && slot.kind == CardKind.PEAK
                && CellRules.isUncovered(slot.index, ((GameState) state.getValue()).removed)) {
            focused.setValue(cardId);
            drag.setValue(new PackedOffset(0L));
        }
        // Phase 0 never goes past this point. Later phases are ignored unless this card took
        // focus, so dragging a covered card or a non-peak card does nothing.
        if (step == 0 || (Integer) focused.getValue() != cardId) {
            return kotlin.Unit.INSTANCE;
        }
        long at = ((PackedOffset) drag.getValue()).packed;
        if (step == 1) {
            drag.setValue(new PackedOffset(PackedOffset.plus(at, Packed.of((Float) dx, (Float) dy))));
            return kotlin.Unit.INSTANCE;
        }
        // Adds the accumulated drag to the card's animated position to get the absolute drop
        // point.
        at = PackedOffset.plus(((PackedOffset) pos.getValue()).packed, at);
        Geometry g = (Geometry) geometry.getValue();
        focused.setValue(-1);
        // Example: with fieldX 100 and fieldY 140, a drop counts when its corner is less than 100
        // px across and less than 140 px up or down from the waste's corner.
        if (step == 2 && Math.abs(Packed.x(at) - Packed.x(g.wastePos())) < g.fieldX
                && Math.abs(Packed.y(at) - Packed.y(g.wastePos())) < g.fieldY) {
            Object before = viewModel.getGame();
            if (!viewModel.playCard(slot.index)) {
                counters[cardId].h(counters[cardId].g() + 1);
            } else if (viewModel.getGame() != before) {
                // The position snaps to the drop point only when the play produced a new game
                // object, so the card's move to the waste starts where it was released.
                pos.snap(new PackedOffset(at));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
