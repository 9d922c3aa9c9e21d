/*
 * Draws one string with the supplied TextPaint. setText caches the text's bounding box, height and
 * advance width, which serve as intrinsic size, then invalidates; a null string zeroes both sizes
 * and makes draw do nothing. draw places the baseline so the text's vertical centre meets the
 * drawable's, 1 dp lower.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;

public final class TextDrawable extends BaseDrawable {
    public final Rect bounds;
    public final TextPaint paint;
    public String text;
    public float textHeight;
    public float textWidth;

    public TextDrawable(Context context, TextPaint paint) {
        super();
        context.getClass();
        this.paint = paint;
        this.bounds = new Rect();
    }

    public final void setText(String string) {
        this.text = string;
        if (string == null) {
            this.textHeight = 0.0f;
            this.textWidth = 0.0f;
        } else {
            this.paint.getTextBounds(string, 0, string.length(), this.bounds);
            this.textHeight = this.bounds.height();
            this.textWidth = this.paint.measureText(string);
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.getClass();
        String text = this.text;
        if (text == null) {
            return;
        }
        // Baseline is half the height minus bounds.centerY; height 40 with bounds from -20 to 0
        // gives 20 + 10 = 30, plus 1 dp.
        canvas.drawText(text, 0.0f, (getBounds().height() / 2.0f) - this.bounds.centerY() + ContentHelpers.dpToPxInt(1), this.paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) this.textHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) this.textWidth;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }
}
