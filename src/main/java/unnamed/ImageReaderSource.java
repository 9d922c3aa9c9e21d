/*
 * Abstracts an image reader: images are pulled as ImageProxy (latest or next), size, format and
 * surface can be queried, and an availability callback is registered with an executor.
 */
package unnamed;
import androidx.camera.core.ImageProxy;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReaderSource {

    ImageProxy acquireLatestImage2();

    ImageProxy acquireNextImage2();

    void close();

    void flush();

    int getHeight2();

    int getImageFormat2();

    int getMaxImages2();

    Surface getSurface();

    int getWidth2();

    void setOnImageAvailableListener2(ImageAvailableCallback listener, Executor executor);
}
