/*
 * Draws a touch marker: a dashed vertical line through touchX over the full height, plus a filled
 * dot and a translucent halo at (touchX, touchY), all in one themed color. Coordinates are
 * relative to the bounds' top-left corner shifted down by verticalOffset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

public final class CrosshairDrawable extends BaseDrawable {
    public final Paint dashedPaint;
    public final Paint dotPaint;
    public final Paint haloPaint;
    /**
     * -1 means no touch; any negative x or y suppresses drawing.
     */
    public float touchX = -1.0f;
    public float touchY = -1.0f;

    public CrosshairDrawable(Context context) {
        super(context);
        context.getClass();

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(WalletScreens.resolveThemeAttr(2130970067, context));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ContentHelpers.dpToPx(1.0f));
        // Dash pattern of 4dp on and 4dp off, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{ContentHelpers.dpToPx(4.0f), ContentHelpers.dpToPx(4.0f)}, 0.0f));
        this.dashedPaint = paint;

        Paint paint2 = new Paint(1);
        paint2.setColor(WalletScreens.resolveThemeAttr(2130970067, context));
        paint2.setStyle(Paint.Style.FILL);
        this.dotPaint = paint2;

        Paint paint3 = new Paint(1);
        // The halo uses the line color with an alpha factor of 0.2.
        paint3.setColor(ComposeHelpers6.withAlphaFloat(WalletScreens.resolveThemeAttr(2130970067, context), 0.2f));
        this.haloPaint = paint3;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        float f = this.touchX;
        if (!(f < 0.0f)) {
            float f2 = this.touchY;
            if (!(f2 < 0.0f)) {
                float f3 = getBounds().left;
                float f4 = this.verticalOffset + getBounds().top;
                int iSave = canvas.save();
                canvas.translate(f3, f4);
                // restoreToCount in finally undoes the translate even if a draw call throws, so
                // later drawing on the canvas is not shifted.
                try {
                    canvas.drawLine(f, 0.0f, f, getHeight(), this.dashedPaint);
                    canvas.drawCircle(this.touchX, this.touchY, ContentHelpers.dpToPx(6.0f), this.dotPaint);
                    // Drawn after the 6dp dot, the 16dp halo lies over it.
                    canvas.drawCircle(this.touchX, this.touchY, ContentHelpers.dpToPx(16.0f), this.haloPaint);
                } finally {
                    canvas.restoreToCount(iSave);
                }
            }
        }
    }
}
