// Stand-in for Compose material's Text: a node that measures and draws one line with Paint.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class TextCompat {
    /** Colour, size (sp), weight (bold when given) and alignment are read; the rest keep their defaults. */
    public static void drawText(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, TextAlignment align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.argb(color));
        paint.setTypeface(fontWeight != null ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        composer.emit(new TextPolicy(text, paint, fontSize, align != null && align.value == 3), modifier);
        composer.endGroup(true);
    }
}

final class TextPolicy extends LayoutPolicy {
    final String text;
    final Paint paint;
    final long sp;
    final boolean center;

    TextPolicy(String text, Paint paint, long sp, boolean center) {
        super(false, Styles.shape);
        this.text = text;
        this.paint = paint;
        this.sp = sp;
        this.center = center;
    }

    @Override
    public long measure(LayoutNode node, float maxW, float maxH, Density d) {
        paint.setTextSize(sp * d.density);
        return Packed.of(paint.measureText(text), paint.getFontSpacing());
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, Density d) {
        float x = node.left + (center ? (node.innerWidth - paint.measureText(text)) / 2 : 0);
        canvas.drawText(text, x, node.top - paint.ascent(), paint);
    }
}
