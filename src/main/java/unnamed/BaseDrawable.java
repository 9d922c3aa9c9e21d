package unnamed;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * A drawable that paints itself with its own paints: alpha and colour filters set from outside are
 * ignored, and it counts as translucent (PixelFormat.TRANSLUCENT) unless a subclass says otherwise.
 */
public abstract class BaseDrawable extends Drawable {
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return -3;
    }
}
