/*
 * Small Paint helpers: one reads the color long with its color space id adjusted, one sets the
 * color from a long, and one sets the blend mode from an int.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColorUtils {

    public static final PaintColorUtils INSTANCE = new PaintColorUtils();

    public final long adjustColorLong(Paint paint) {
        int i = Color2.defaultSpaceIndex;
        long j = paint.getColorLong();
        // low 6 bits of a color long hold the color space id
        long colorSpaceId = j & 63;
        // Ids of 16 and above are bumped by one while the upper 58 bits stay, so id 16 becomes 17.
        // Ids below 16 come back unchanged.
        long result = colorSpaceId >= 16 ? (colorSpaceId + 1) | ((-64) & j) : j;
        ColorSpaceModel model = ColorSpaceModels.defaultModel;
        return result;
    }

    public final void applyColor(Paint paint, long j) {
        paint.setColor(ContextUtil.toArgb(j));
    }

    public final void applyBlendMode(Paint paint, int i) {
        paint.setBlendMode(ColorStateListResolver.toBlendMode(i));
    }
}
