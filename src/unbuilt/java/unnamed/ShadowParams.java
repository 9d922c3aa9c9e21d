/*
 * Holds a drop shadow's blur radius, offset and color, and applies them to a paint. applyOpacity
 * scales the stored alpha. applyShadow combines that alpha with an extra alpha to set or clear the
 * paint's shadow layer. transform maps the offset and the radius through a matrix.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowParams {
    public float radius;
    public float dx;
    public float dy;
    public int color;
    public float[] tmpPoints;

    /**
     * Copies every field except the scratch buffer, which the copy allocates again when it first
     * needs it.
     */
    public ShadowParams(ShadowParams shadowParams) {
        this.radius = 0.0f;
        this.dx = 0.0f;
        this.dy = 0.0f;
        this.color = 0;
        float f = shadowParams.radius;
        this.radius = f;
        this.dx = shadowParams.dx;
        this.dy = shadowParams.dy;
        this.color = shadowParams.color;
        this.tmpPoints = null;
    }

    public final void applyShadow(int i, VariantPaint varPaint) {
        int alpha = Color.alpha(this.color);
        int clampByte = PointUtils.clampByte(i);
        Matrix matrix = PathUtils.matrix;
        // Both alphas are treated as fractions of 255: a color alpha of 128 with i=255 gives 128,
        // and with i=128 gives 64. Any result of 0 clears the shadow layer.
        int i2 = (int) (alpha / 255.0f * clampByte / 255.0f * 255.0f);
        if (i2 > 0) {
            // The radius is raised to at least Float.MIN_VALUE, so a radius of zero is never
            // passed.
            varPaint.setShadowLayer(Math.max(this.radius, Float.MIN_VALUE), this.dx, this.dy, Color.argb(i2, Color.red(this.color), Color.green(this.color), Color.blue(this.color)));
        } else {
            varPaint.clearShadowLayer();
        }
    }

    public final void applyOpacity(int i) {
        int alpha = Color.alpha(this.color);
        // The alpha is scaled and rounded: alpha 200 with i=128 becomes round(128*200/255) = 100.
        this.color = Color.argb(Math.round(PointUtils.clampByte(i) * alpha / 255.0f), Color.red(this.color), Color.green(this.color), Color.blue(this.color));
    }

    public final void transform(Matrix matrix) {
        float[] fArr = this.tmpPoints;
        // The two-element buffer is allocated once and then reused on later calls.
        if (fArr == null) {
            fArr = new float[2];
            this.tmpPoints = fArr;
        }
        fArr[0] = this.dx;
        fArr[1] = this.dy;
        // mapVectors ignores translation, so only the matrix's scale, rotation and skew change the
        // offset.
        matrix.mapVectors(fArr);
        float[] fArr2 = this.tmpPoints;
        this.dx = fArr2[0];
        this.dy = fArr2[1];
        this.radius = matrix.mapRadius(this.radius);
    }

    public ShadowParams() {
    }
}
