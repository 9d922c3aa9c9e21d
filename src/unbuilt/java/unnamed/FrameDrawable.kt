/*
 * Draws one frame at a time from a list of bitmap drawables that is loaded in the background from
 * a ChunkedData source. setImage recycles the old frames, stores a new source and calls reload.
 * reload starts a load on the IO dispatcher only after restart has set started, and only while no
 * frames are held. Alpha and bounds are copied onto every held frame when they change.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FrameDrawable(val context: Context) : Drawable() {
    var job: Job? = null
    var bitmaps: List<BitmapDrawable> = emptyList()
    var started = false
    /**
     * While index is -1 or past the end of the list, draw paints nothing.
     */
    var index = -1
    var frame = -1
    var loaded = false
    var cacheEnabled = true
    var scaleType: ScaleType = ScaleType.M
    var currentAlpha = 255
    var source: ChunkedData? = null

    fun clearBitmaps() {
        // Recycles each frame's bitmap, so the old drawables cannot be drawn again after this
        // call.
        bitmaps.forEach { it.bitmap?.recycle() }
        bitmaps = emptyList()
        index = -1
    }

    fun reload() {
        // Skips the load when frames are already present, so a second call has no effect until
        // clearBitmaps runs.
        if (!started || bitmaps.isNotEmpty()) return
        val src = source ?: return
        currentAlpha = 255
        AppScopeHolder.appScope.launch(Dispatchers.IO, block = TaggedSuspendLambda2(src, this))
    }

    fun restart() {
        started = true
        // Cancels the previous job first, so at most one job started by restart is still held.
        job?.cancel()
        job = AppScopeHolder.appScope.launch(block = LogWriteBlock(this))
        reload()
    }

    fun setImage(size: Int, text: String) {
        clearBitmaps()
        source = ChunkedData(
            size,
            if (cacheEnabled) StringChars.chunked(256, text) else listOf(text),
            cacheEnabled
        )
        reload()
    }

    override fun draw(canvas: Canvas) {
        bitmaps.getOrNull(index)?.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        currentAlpha = alpha
        bitmaps.forEach { it.alpha = alpha }
    }

    /**
     * Color filters are ignored.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getAlpha() = currentAlpha

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        bitmaps.forEach { it.bounds = bounds }
    }

    @Deprecated("")
    override fun getOpacity() = -3
}
