/*
 * Draws an empty price chart. A fixed-size wavy line in the error colour sits centred horizontally
 * near the top of the bounds, with a centred text line below it. The wave path is built in local
 * coordinates at construction and rebuilt on every bounds change. draw translates the canvas to
 * place the wave, restores it, then draws the label in bounds coordinates.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import com.google.android.material.resources.TextAppearance;

public final class SparklineDrawable extends BaseDrawable {
    public final Paint linePaint;
    public final float width = ContentHelpers.dpToPx(123.0f);
    public final float height = ContentHelpers.dpToPx(20.0f);
    public final float strokeWidth = ContentHelpers.dpToPx(4.0f);
    public final float labelOffset = ContentHelpers.dpToPx(28.0f);
    public final float topOffset = ContentHelpers.dpToPx(56.0f);
    public String emptyText = "No price data is available.";
    public final TextPaint textPaint;
    public final Path wavePath;

    public SparklineDrawable(Context context) {
        super();
        context.getClass();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(WalletScreens.getColorError(context));
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.linePaint = paint;
        TextPaint textPaint = new TextPaint(1);
        // Text size and font come from a text appearance style, and the text colour comes from a
        // theme attribute.
        TextAppearance textAppearance = new TextAppearance(context, 2132017725);
        textPaint.setTextSize(textAppearance.getTextSize());
        textPaint.setTypeface(textAppearance.getFont(context));
        textPaint.setColor(WalletScreens.resolveThemeAttr(2130970068, context));
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = textPaint;
        this.wavePath = new Path();
        buildWavePath();
    }

    // Two full sine periods sampled at 161 points across the inner width
    public final void buildWavePath() {
        Path wavePath = this.wavePath;
        wavePath.reset();
        float f3 = this.strokeWidth;
        // Half the stroke is inset on each side, and the amplitude shrinks by a full stroke, so
        // the rounded line stays inside width by height. With height 20dp and stroke 4dp, the
        // amplitude is 8dp around a centre of 10dp.
        float f4 = f3 / 2.0f;
        float width = this.width - (f4 * 2.0f);
        float height = this.height;
        float amplitude = (height - f3) / 2.0f;
        float centerY = height / 2.0f;
        for (int i2 = 0; i2 < 161; i2++) {
            // f runs from 0 to 1 in 160 steps, so the angle spans 0 to 4π. At f = 0.125 the sine
            // is 1, and y is centerY minus amplitude, the top of the wave.
            float f = i2 / 160.0f;
            float x = width * f + f4;
            float sin = centerY - (float) Math.sin(f * 12.566370614359172) * amplitude;
            if (i2 == 0) {
                wavePath.moveTo(x, sin);
            } else {
                wavePath.lineTo(x, sin);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        if (getBounds().isEmpty()) {
            return;
        }
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        float top = getBounds().top + this.topOffset;
        float left = ((getBounds().width() - this.width) / 2.0f) + getBounds().left;
        // Restoring in finally keeps the translation from affecting the label draw or the caller's
        // later drawing.
        int save = canvas.save();
        canvas.translate(left, top);
        try {
            canvas.drawPath(this.wavePath, this.linePaint);
        } finally {
            canvas.restoreToCount(save);
        }
        // The label's glyph tops start labelOffset below the bottom of the wave. Subtracting the
        // negative ascent moves the baseline down by the text's ascent.
        canvas.drawText(this.emptyText, getBounds().exactCenterX(), ((top + this.height) + this.labelOffset) - fontMetrics.ascent, this.textPaint);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        rect.getClass();
        super.onBoundsChange(rect);
        buildWavePath();
    }
}
