/*
 * Draws a stroked border onto a mutable copy of the source bitmap, as a circle centred on the
 * image or as a plain or rounded rectangle. The constructor builds the anti-aliased round-joined
 * stroke paint once and a key from all four settings, so configurations that differ in any setting
 * get different keys. transform leaves the source bitmap untouched and does not use the requested
 * size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class BorderTransformation extends Transformation2 {
    public final float borderWidth;
    public final boolean asCircle;
    public final float cornerRadius;
    public final Paint paint;
    public final String key;

    public BorderTransformation(int color, float width, boolean asCircle, float cornerRadius) {
        this.borderWidth = width;
        this.asCircle = asCircle;
        this.cornerRadius = cornerRadius;

        Paint newP = new Paint(Paint.ANTI_ALIAS_FLAG);
        newP.setColor(color);
        newP.setStyle(Paint.Style.STROKE);
        newP.setStrokeWidth(width);
        newP.setStrokeJoin(Paint.Join.ROUND);
        newP.setStrokeCap(Paint.Cap.ROUND);
        newP.setDither(true);
        this.paint = newP;

        // color appears as a decimal int, so an opaque colour shows as a negative number.
        this.key = "BorderTransformation(color=" + color + ",width=" + width + ",asCircle=" + asCircle + ",corner=" + cornerRadius + ")";
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public Bitmap transform(Bitmap source, Size2 size) {
        Bitmap.Config config = source.getConfig();
        // getConfig() returns null when the bitmap's format has no matching Config, so the copy
        // falls back to ARGB_8888.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap newBitmap = source.copy(config, true);
        Canvas canvas = new Canvas(newBitmap);

        // A stroke is centred on its path, so insetting by half the width keeps the whole border
        // inside; width 8 on a 100x60 bitmap gives the rectangle (4, 4, 96, 56).
        float halfWidth = this.borderWidth / 2f;
        float right = (float) newBitmap.getWidth() - halfWidth;
        float bottom = (float) newBitmap.getHeight() - halfWidth;

        if (this.asCircle) {
            float centreX = newBitmap.getWidth() / 2f;
            float centreY = newBitmap.getHeight() / 2f;
            // Example: 100x60 with width 8 gives radius 30 - 4 + 0.4 = 26.4 around (50, 30); the
            // 0.4 moves the stroke slightly outward.
            float radius = (Math.min(newBitmap.getWidth(), newBitmap.getHeight()) / 2f) - halfWidth + 0.4f;
            // If half the width reaches half the smaller side plus 0.4, the radius is not positive
            // and no circle is drawn.
            if (radius > 0) {
                canvas.drawCircle(centreX, centreY, radius, this.paint);
            }
        } else {
            RectF rect = new RectF(halfWidth, halfWidth, right, bottom);
            // A zero or negative corner radius draws square corners.
            if (this.cornerRadius > 0) {
                canvas.drawRoundRect(rect, this.cornerRadius, this.cornerRadius, this.paint);
            } else {
                canvas.drawRect(rect, this.paint);
            }
        }

        return newBitmap;
    }
}
