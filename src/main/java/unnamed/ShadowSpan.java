/*
 * Text style that draws a shadow under the characters it covers by setting a shadow layer on the
 * paint whenever the text is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {

    public final int color;
    public final float dx;
    public final float dy;
    public final float radius;

    public ShadowSpan(float dx, float dy, float radius, int color) {
        this.color = color;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The paint takes radius, dx, dy, color, an order that differs from the constructor's.
        textPaint.setShadowLayer(radius, dx, dy, color);
    }
}
