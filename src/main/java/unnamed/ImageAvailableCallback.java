/*
 * Bridges an ImageReader callback to a coroutine: when a frame becomes available, the newest image
 * is taken from the reader and used to resume the waiting continuation.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ImageAvailableCallback implements ImageReader.OnImageAvailableListener {
    public final CancellableContinuationImpl continuation;

    public ImageAvailableCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        // acquireLatestImage skips older queued frames and can yield null, which then becomes the
        // resumed value.
        Image image = reader.acquireLatestImage();
        this.continuation.resumeWith(image);
    }
}
