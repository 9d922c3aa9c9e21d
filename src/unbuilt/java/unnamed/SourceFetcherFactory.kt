/*
 * Builds image fetchers, with the kind byte choosing which source type is accepted and which
 * fetcher or decoder is built. Each branch casts the source to its expected type, so a source of
 * another type throws ClassCastException. The URI-based kinds check the scheme and return null
 * when it does not match.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.nio.ByteBuffer

public final class SourceFetcherFactory(public final val kind: Byte) : SourceFactory {
    public override fun create(source: Any, options: ImageRequestOptions, scope: DeferredScope): ImageFetcher? {
        return when (this.kind) {
            0.toByte() -> {
                val request = source as ImageRequest
                if (request.scheme == "file" && SnapshotUtils.pathSegments(request).firstOrNull() == "android_asset") {
                    UriFetcher(request, options, 0.toByte())
                } else {
                    null
                }
            }
            1.toByte() -> BitmapImageFetcher(source as Bitmap)
            // ByteArray, ByteBuffer and Drawable all use ImageSourceDecoder, told apart by the
            // mode bytes 0, 1 and 2.
            2.toByte() -> ImageSourceDecoder(source as ByteArray, options, 0.toByte())
            3.toByte() -> ImageSourceDecoder(source as ByteBuffer, options, 1.toByte())
            4.toByte() -> {
                val request = source as ImageRequest
                if (request.scheme == "content") ContentUriFetcher(request, options) else null
            }
            5.toByte() -> {
                val request = source as ImageRequest
                if (request.scheme == "data") UriFetcher(request, options, 1.toByte()) else null
            }
            6.toByte() -> ImageSourceDecoder(source as Drawable, options, 2.toByte())
            7.toByte() -> {
                val request = source as ImageRequest
                val scheme = request.scheme
                // Accepts a URI with no scheme or a file scheme, but only with a non-null path.
                // For example, /sdcard/a.png with no scheme goes to UriFetcher mode 2.
                return if ((scheme != null && scheme != "file") || request.path == null) {
                    null
                } else if (request.scheme == "file") {
                    // android_asset file paths are refused here because kind 0 handles them.
                    if (SnapshotUtils.pathSegments(request).firstOrNull() == "android_asset") null else UriFetcher(request, options, 2.toByte())
                } else {
                    UriFetcher(request, options, 2.toByte())
                }
            }
            8.toByte() -> {
                val request = source as ImageRequest
                if (request.scheme == "jar:file") UriFetcher(request, options, 3.toByte()) else null
            }
            else -> {
                // Every kind byte outside 0 to 8 lands here and accepts only the android.resource
                // scheme.
                val request = source as ImageRequest
                if (request.scheme == "android.resource") UriFetcher(request, options, 4.toByte()) else null
            }
        }
    }
}
