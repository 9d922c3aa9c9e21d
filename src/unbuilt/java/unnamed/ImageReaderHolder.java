/*
 * Abstract base joining Handler2, AutoCloseable and ImageReader's image-available callback.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageReaderHolder implements Handler2, AutoCloseable, ImageReader.OnImageAvailableListener {
}
