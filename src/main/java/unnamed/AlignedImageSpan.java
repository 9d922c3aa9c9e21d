/*
 * Draws an ImageSpan's drawable centred vertically, using one of two centring rules picked by a
 * byte fixed at construction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class AlignedImageSpan extends ImageSpan {
    /**
     * Picks the centring rule. 0 centres the drawable in the line box and tints it with the paint
     * colour. Any other value centres it on the font's ascent/descent midpoint, untinted.
     */
    public final byte alignment;

    public AlignedImageSpan(Drawable drawable, int verticalAlignment, byte b) {
        super(drawable, verticalAlignment);
        this.alignment = b;
    }


    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        switch (this.alignment) {
            default:
                canvas.getClass();
                paint.getClass();
                Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
                // Moves y from the baseline to the midpoint of ascent and descent, where ascent is
                // negative. For example, baseline 100, ascent -20 and descent 6 give 100 + (-14 /
                // 2) = 93.
                y += (fontMetricsInt.descent + fontMetricsInt.ascent) / 2;
                int height = getDrawable().getBounds().height();
                canvas.save();
                // Shifts up by half the drawable height so its centre sits on that midpoint.
                // save/restore keeps the translation out of later drawing on the canvas.
                canvas.translate(x, y - (height / 2));
                getDrawable().draw(canvas);
                canvas.restore();
                break;
            case 0:
                canvas.getClass();
                paint.getClass();
                canvas.save();
                // Centres in the line box. For example, top 0, bottom 40 and drawable height 20
                // give 0 + 20 - 10 = 10.
                canvas.translate(x, top + ((bottom - top) / 2) - (getDrawable().getBounds().height() / 2));
                getDrawable().setTint(paint.getColor());
                getDrawable().draw(canvas);
                canvas.restore();
                break;
        }
    }
}
