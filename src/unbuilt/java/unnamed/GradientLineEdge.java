/*
 * Paints a shadow band along the line from (originX, originY) to the segment's point. draw builds
 * a rectangle as long as that line and shadowOffset tall, then rotates it into place through the
 * instance matrix. It fills the rectangle with a three-color vertical LinearGradient taken from
 * the shadow painter's ambient colors and stops.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientLineEdge extends MatrixPainter {
    public final LinePointSegment gradient;
    public final float originX;
    public final float originY;

    public GradientLineEdge(LinePointSegment gradient, float originX, float originY) {
        this.gradient = gradient;
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public final void draw(Matrix parentMatrix, ShadowPainter shadowRenderer, int shadowOffset, Canvas canvas) {
        // Example: origin (0, 0) and point (3, 4) give length 5, and getGradientAngle gives
        // atan(4/3), about 53.13 degrees.
        float segmentLength = (float) Math.hypot(this.gradient.pointY - this.originY, this.gradient.pointX - this.originX);
        RectF rect = new RectF(0.0f, 0.0f, segmentLength, 0.0f);
        Matrix transform = this.matrix;
        // The matrix starts from the parent transform, then moves to the origin and rotates, so
        // the rectangle can be built along the x axis.
        transform.set(parentMatrix);
        transform.preTranslate(this.originX, this.originY);
        transform.preRotate(getGradientAngle());
        // These two steps turn (0, 0, len, 0) into (0, -offset, len, 0), so the band lies on the
        // negative-y side of the line in rotated space.
        rect.bottom += (float) shadowOffset;
        rect.offset(0.0f, -shadowOffset);
        // The shared static color array is overwritten in end, mid, start order before each
        // gradient is built.
        int[] colors = ShadowPainter.ambientColors;
        colors[0] = shadowRenderer.ambientEndColor;
        colors[1] = shadowRenderer.ambientMidColor;
        colors[2] = shadowRenderer.ambientStartColor;
        Paint fillPaint = shadowRenderer.strokePaint;
        fillPaint.setShader(new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, colors, ShadowPainter.ambientStops, Shader.TileMode.CLAMP));
        // save and restore keep the concatenated transform from affecting later drawing on the
        // same canvas.
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(rect, fillPaint);
        canvas.restore();
    }

    public final float getGradientAngle() {
        return (float) Math.toDegrees(Math.atan((this.gradient.pointY - this.originY) / (this.gradient.pointX - this.originX)));
    }
}
