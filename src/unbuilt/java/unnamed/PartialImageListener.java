/*
 * ImageDecoder partial-image callback that ignores the exception and returns the Boolean that
 * y0o.e gives for the loader's holder and rd8.f.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    public final ImageDecoderLoader loader;

    public PartialImageListener(ImageDecoderLoader imageDecoderLoader) {
        this.loader = imageDecoderLoader;
    }

    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        // Under the ImageDecoder contract, returning true keeps the partially decoded image and
        // returning false aborts the decode.
        return ((Boolean) y0o.e(this.loader.holder, rd8.f)).booleanValue();
    }
}
