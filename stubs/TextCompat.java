// Stand-in for Compose material's Text (a node that measures and draws one line with Paint), TextAlign
// (TextAlignment, 3 = Center), Color (Colors: ARGB in the high 32 bits; copy(alpha)), the theme's colours
// (Palette), TextUnit sp (Sp) and FontWeight constants (FontFamilies).
package unnamed;

import android.graphics.*;

public final class TextCompat {
    public static void drawText(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, TextAlignment align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.argb(color));
        // Any non-null fontWeight gives the bold typeface here, so weights 600 and 700 draw alike,
        // unlike Compose, which picks a font for each weight; letterSpacing, lineHeight, overflow,
        // softWrap and the line limits are ignored.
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
    long measure(LayoutNode node, float maxW, float maxH, Density d) {
        paint.setTextSize(sp * d.density);
        // Measures the text as one unwrapped line and ignores maxW and maxH, unlike Compose Text,
        // which wraps and constrains the text to the width it is given.
        return Packed.of(paint.measureText(text), paint.getFontSpacing());
    }

    @Override
    void draw(LayoutNode node, Canvas canvas, Density d) {
        float x = node.left + (center ? (node.innerWidth - paint.measureText(text)) / 2 : 0);
        canvas.drawText(text, x, node.top - paint.ascent(), paint);
    }
}

final class TextAlignment {
    final int value;

    TextAlignment(int value) {
        this.value = value;
    }
}

final class Colors {
    static final long base = of(0xFFFFFFFF);

    static long of(int argb) {
        return (long) argb << 32;
    }

    static int argb(long color) {
        return (int) (color >>> 32);
    }

    static long withAlpha(float alpha, long color) {
        return of(argb(color) & 0xFFFFFF | Math.round(alpha * 255) << 24);
    }
}

final class Palette {
    static final long highlight = Colors.of(0xFFFFD54F);
}

final class Sp {
    static long sp(int value) {
        return value;
    }
}

final class FontFamilies {
    static final Object primary = 600;
    static final Object display = 700;
}
