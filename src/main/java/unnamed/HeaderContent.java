package unnamed;

/** What the stock's outline shows once no card covers it: the word "empty". */
public final class HeaderContent implements Callback2 {
    public final i00 state;
    public final float width;

    public HeaderContent(i00 state, float width) {
        this.state = state;
        this.width = width;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (state.c.isEmpty()) {
            TextCompat.drawText("empty", Sizing.height(null, width), Colors.withAlpha(0.5f, Colors.base), Sp.sp(11),
                    null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
