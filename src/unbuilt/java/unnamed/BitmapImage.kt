/*
 * Image source backed by an Android Bitmap. It reports the bitmap's dimensions, draws it at the
 * canvas origin with no paint, always reports itself shareable, and estimates its memory size.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapImage(val bitmap: Bitmap) : ImageSource {
    override fun height(): Int = bitmap.height
    override fun width(): Int = bitmap.width
    override fun isShareable(): Boolean = true
    override fun draw(canvas: Canvas) { canvas.drawBitmap(bitmap, 0f, 0f, null) }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is BitmapImage && bitmap == other.bitmap) return true
        return false
    }
    /**
     * Uses allocationByteCount, and if that throws, multiplies the pixel count by the bytes per
     * pixel for the config; for example, 100 x 50 in RGB_565 gives 5000 x 2 = 10000 bytes. A
     * recycled bitmap throws IllegalStateException instead of returning a size.
     */
    override val size: Long get() {
        if (!bitmap.isRecycled) {
            return try {
                bitmap.allocationByteCount.toLong()
            } catch (e: Exception) {
                val pixels = bitmap.width * bitmap.height
                val bytesPerPixel = when (bitmap.config) {
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
                (pixels * bytesPerPixel).toLong()
            }
        } else {
            val msg = "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            throw IllegalStateException(msg)
        }
    }
    /**
     * Combines the bitmap's hash with the constant shareable flag, so images that are equal under
     * equals, which compares only the bitmap, share a hash code.
     */
    override fun hashCode(): Int = bitmap.hashCode() * 31 + true.hashCode()
    override fun toString(): String = "BitmapImage(bitmap=$bitmap, shareable=true)"
}
