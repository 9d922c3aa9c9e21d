/*
 * Wraps an in-memory Bitmap so it can serve as an image fetch result: each fetch returns an
 * ImageResult for that bitmap, tagged as a memory source, without reading the request scope.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImageFetcher implements ValueProvider3 {
    public final Bitmap bitmap;

    public BitmapImageFetcher(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override  // unnamed.ValueProvider3
    public final Object fetch(RequestScope scope) {
        return new ImageResult(new BitmapImageSource(bitmap), false, ImageDataSource.MEMORY);

    }
}
