package unnamed;

/**
 * Two blocks of one card. Built with a slot: the offset block, the card's animated position plus
 * the drag offset while it is the dragged card. Built with a pulse: the graphics layer block, the
 * shake (pulse 0 to 1), the win tilt and a lift for the dragged card.
 */
public final class CardLayerFn implements Callback1 {
    public final boolean focused;
    public final CardSlot slot;
    public final AnimValue pos;
    public final StateHolder drag;
    public final AnimValue pulse;
    public final Density density;
    public final AnimFloat spin;

    public CardLayerFn(boolean focused, CardSlot slot, AnimValue pos, StateHolder drag) {
        this(focused, slot, pos, drag, null, null, null);
    }

    public CardLayerFn(AnimValue pulse, Density density, boolean focused, AnimFloat spin) {
        this(focused, null, null, null, pulse, density, spin);
    }

    private CardLayerFn(boolean focused, CardSlot slot, AnimValue pos, StateHolder drag, AnimValue pulse,
            Density density, AnimFloat spin) {
        this.focused = focused;
        this.slot = slot;
        this.pos = pos;
        this.drag = drag;
        this.pulse = pulse;
        this.density = density;
        this.spin = spin;
    }

    @Override
    public Object invoke(Object arg) {
        if (pos != null) {
            long at = ((PackedOffset) pos.getValue()).packed;
            return focused ? PackedOffset.plus(at, ((PackedOffset) drag.getValue()).packed) : at;
        }
        GraphicsLayer g = (GraphicsLayer) arg;
        float p = (Float) pulse.getValue();
        g.translationX = (float) Math.sin(p * 4 * Math.PI) * (1 - p) * density.toPx(6);
        g.rotationZ = (Float) spin.getValue();
        g.scaleX = focused ? 1.08f : 1f;
        g.scaleY = g.scaleX;
        return kotlin.Unit.INSTANCE;
    }
}
