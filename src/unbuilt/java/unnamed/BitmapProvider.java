/*
 * Image source contract that exposes opacity, ratio and bounds, plus plain or scaled loads that
 * return Deferred results.
 */
package unnamed;

import android.graphics.Rect;

import kotlinx.coroutines.Deferred;

public interface BitmapProvider {
    float getOpacity();

    Deferred loadImage(ImageSource imageSource);

    Deferred loadImageScaled(float f, ImageSource imageSource);

    float getRatio();

    Rect getBounds();
}
