/*
 * Sets up a path, four paints and three black colors of falling alpha in the constructor, plus
 * static color and stop arrays.
 */
package unnamed;
import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    public static final int[] ambientColors;
    public static final float[] ambientStops;
    public final int ambientEndColor;
    public final int ambientMidColor;
    public final int ambientStartColor;
    public final Paint blurPaint;
    public final Paint clearPaint;
    public final Paint fillPaint;
    public final Path path;
    public final Paint strokePaint;
    /**
     * Each static color array has the same length as its stop array: three ambient entries and
     * four spot entries.
     */
    public static final int[] spotColors = new int[4];
    public static final float[] spotStops = {0.0f, 0.0f, 0.5f, 1.0f};

    public ShadowPainter() {
        Path path = new Path();
        this.path = path;
        Paint paint = new Paint();
        this.clearPaint = paint;
        Paint paint2 = new Paint();
        this.fillPaint = paint2;
        // The start color is black at alpha 68 of 255, and fillPaint shares it; the mid and end
        // colors fade to alpha 20 and 0.
        int withAlpha = ColorUtils.setAlphaComponent(Color.BLACK, 68);
        this.ambientStartColor = withAlpha;
        this.ambientMidColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
        this.ambientEndColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);
        paint2.setColor(withAlpha);
        paint.setColor(Color.TRANSPARENT);
        Paint paint4 = new Paint(Paint.DITHER_FLAG);
        paint4.setStyle(Paint.Style.FILL);
        this.blurPaint = paint4;
        // strokePaint is copied from blurPaint, so it starts with the same dither flag and fill
        // style.
        this.strokePaint = new Paint(paint4);
    }

    static {
        ambientColors = new int[3];
        ambientStops = new float[]{0.0f, 0.5f, 1.0f};
    }
}
