/*
 * Emits the table's card and outline nodes. drawCard paints a card through a canvas callback that
 * receives the node size and the density. drawOutline paints a pile outline at a fixed offset,
 * with an optional click and nested content. Each emits its node and then ends the group, and
 * HeaderContent is the content drawn inside the stock outline.
 */
package unnamed;

import android.graphics.*;

/** The table's card and pile-outline nodes. */
public final class Cards {
    static final String RANKS = "A23456789TJQK";
    static final String SUITS = "\u2660\u2665\u2666\u2663";

    public static void drawCard(int id, boolean faceUp, float w, float h, boolean hinted, boolean focused,
            boolean playable, Composer composer, int changed) {
        Callback3 paint = (c, n, d) -> {
            Canvas canvas = (Canvas) c;
            LayoutNode node = (LayoutNode) n;
            float dp = ((Density) d).density;
            RectF r = new RectF(0, 0, node.width, node.height);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(faceUp ? 0xFFFDFDF8 : 0xFF2456A6);
            canvas.drawRoundRect(r, 4 * dp, 4 * dp, p);
            p.setStyle(Paint.Style.STROKE);
            // Any of hinted, playable or focused thickens the border to 3 dp. Its color checks
            // hinted first, then playable, then focused.
            p.setStrokeWidth(hinted || playable || focused ? 3 * dp : dp);
            p.setColor(hinted ? 0xFFFFC107 : playable ? 0xFF76FF03 : focused ? 0xFFFFFFFF : 0xFF37474F);
            // Insetting by half the stroke width keeps the whole border inside the node.
            r.inset(p.getStrokeWidth() / 2, p.getStrokeWidth() / 2);
            canvas.drawRoundRect(r, 4 * dp, 4 * dp, p);
            if (!faceUp) {
                return kotlin.Unit.INSTANCE;
            }
            // id % 13 is the rank and id / 13 the suit. Rank index 9 prints as "10", so id 22
            // shows "10" with suit 1.
            String rank = id % 13 == 9 ? "10" : String.valueOf(RANKS.charAt(id % 13));
            String suit = String.valueOf(SUITS.charAt(id / 13));
            p.setStyle(Paint.Style.FILL);
            // Suits 1 and 2 are drawn red and the others dark.
            p.setColor(id / 13 == 1 || id / 13 == 2 ? 0xFFC62828 : 0xFF212121);
            p.setTypeface(Typeface.DEFAULT_BOLD);
            p.setTextSize(node.width * 0.36f);
            // ascent is negative, so subtracting it puts the top of the text 3 dp below the card's
            // top edge.
            canvas.drawText(rank + suit, 3 * dp, 3 * dp - p.ascent(), p);
            p.setTextSize(node.width * 0.55f);
            p.setTextAlign(Paint.Align.CENTER);
            // The large suit symbol is centred horizontally, with its baseline at 82% of the card
            // height.
            canvas.drawText(suit, node.width / 2, node.height * 0.82f, p);
            return kotlin.Unit.INSTANCE;
        };
        composer.emit(Shapes.clip(Styles.shape, false), Element.of(Sizing.size(null, w, h), Element.DRAW, paint));
        composer.endGroup(true);
    }

    public static void drawOutline(long pos, float w, float h, CancelCheck onClick, Callback2 content,
            Composer composer, int changed, int defaults) {
        Callback3 paint = (c, n, d) -> {
            LayoutNode node = (LayoutNode) n;
            float dp = ((Density) d).density;
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(1.5f * dp);
            p.setColor(0x80FFFFFF);
            ((Canvas) c).drawRoundRect(new RectF(dp, dp, node.width - dp, node.height - dp), 4 * dp, 4 * dp, p);
            return kotlin.Unit.INSTANCE;
        };
        Modifier m = Element.of(Sizing.size(Mods.composeWith(null, new Bound(pos, (byte) 1)), w, h), Element.DRAW, paint);
        // A click handler is attached only when onClick is non-null.
        composer.emit(Shapes.clip(Styles.center, false), onClick == null ? m : Element.of(m, Element.CLICK, onClick));
        // content is drawn inside the outline node before the group ends.
        content.invoke(composer, 0);
        composer.endGroup(true);
    }

    public static void checkIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}

/** What the stock's outline shows once no card covers it: the word "empty". */
final class HeaderContent implements Callback2 {
    final GameState state;
    final float width;

    HeaderContent(GameState state, float width) {
        this.state = state;
        this.width = width;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The label appears only once the stock is empty, drawn at half alpha and 11 sp.
        if (state.stock.isEmpty()) {
            TextCompat.drawText("empty", Sizing.height(null, width), Colors.withAlpha(0.5f, Colors.base), Sp.sp(11),
                    null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
