/*
 * Turns an in-memory image source into a fetch result. The kind byte says what the source holds: 0
 * a byte array, 1 a ByteBuffer, any other value a Drawable. Byte sources are wrapped as readable
 * sources tied to the request's file system, so they can be decoded later. Drawables are returned
 * directly as images. In all three cases memory is reported as the data source.
 */
package unnamed;
import okio.Buffer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

public final class ImageSourceDecoder
        implements ImageFetcher {
    public final byte kind;
    public final Object source;
    public final ImageRequestOptions options;

    public ImageSourceDecoder(Object obj, ImageRequestOptions imageRequestOptions, byte b) {
        this.kind = b;
        this.source = obj;
        this.options = imageRequestOptions;
    }

    @Override
    public final Object provide(RequestScope requestScope) {
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) this.source;
                // The bytes are written into a new Buffer, which then serves as the readable
                // source.
                Buffer buffer = new Buffer();
                buffer.writeBytes(bArr);
                return new SourceFetchResult(new ClosableFileHandle(buffer, this.options.fileSystem, null), null, ImageDataSource.MEMORY);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) this.source;
                // Unlike case 0, the ByteBuffer is also passed as the third argument, wrapped in
                // ByteBufferData.
                return new SourceFetchResult(new ClosableFileHandle(new BufferedSourceWrapper(new ByteBufferSource2(byteBuffer)), this.options.fileSystem, new ByteBufferData(byteBuffer)), null, ImageDataSource.MEMORY);
            default:
                Drawable drawable = (Drawable) this.source;
                ImageRequestOptions imageRequestOptions = this.options;
                Bitmap.Config[] configArr = BitmapUtils.configs;
                boolean z = true;
                // Only vector drawables, of the platform or the compat type, set the flag; any
                // other drawable is passed through unchanged.
                if (!(drawable instanceof VectorDrawable) && !(drawable instanceof CompatVectorDrawable)) {
                    z = false;
                }
                // Vector drawables are rasterized to a bitmap before being returned.
                if (z) {
                    // Rasterizing uses the request's bitmap config, size, scale and size extra;
                    // the last argument is true only for inexact precision.
                    Bitmap bitmap = DrawableUtils2.drawableToBitmap(drawable, ImageRequestExtensions.getBitmapConfig(imageRequestOptions), imageRequestOptions.size, imageRequestOptions.scale, (Size2) ExtrasUtils.getExtra(imageRequestOptions, RequestKeys.sizeKey), imageRequestOptions.precision == Precision.INEXACT);
                    Resources resources = imageRequestOptions.context.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                // The flag goes into the result, so it is true only when a vector drawable was
                // rasterized.
                return new ImageResult(DrawableUtils.asImage(drawable), z, ImageDataSource.MEMORY);
        }
    }
}
