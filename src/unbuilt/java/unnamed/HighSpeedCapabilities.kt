/*
 * Reports which high-speed frame-rate ranges the camera offers for a set of output surfaces. It
 * reads the StreamConfigurationMap through a lazily built config holder, and any failure while
 * reading it yields no ranges.
 */
package unnamed

import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Size

class HighSpeedCapabilities(
    private val cameraInfo: CameraInfoHolder,
) {
    private val previewSizes = lazy(LazyInit(this, 0))

    private val videoSizes = lazy(LazyInit(this, 1))
    private val configMap = lazy(LazyInit(this, 2))
    private val fpsRanges = lazy(LazyInit(this, 3))

    fun getConstrainedRanges(surfaceSize: List<Size>): Array<Range<Int>>? {
        // Only one or two surfaces of one size qualify; differing sizes, no surfaces or no ranges
        // give null. Example: two 1280x720 surfaces with ranges [30,120] and [120,120] keep only
        // [120,120].
        if (surfaceSize.size in 1..2 && surfaceSize.distinct().size == 1) {
            getHighSpeedFpsRanges(surfaceSize[0])
                .takeIf { it.isNotEmpty() }
                ?.let { highSpeedRanges ->
                    val result =
                        if (surfaceSize.size == 2) highSpeedRanges.filter { it.lower == it.upper } else highSpeedRanges
                    return result.toTypedArray()
                }
        }
        return null
    }

    fun getHighSpeedFpsRanges(size: Size): List<Range<Int>> {
        return runCatching {
            val holder = configMap.value as StreamConfigHolder
            val map = holder.config.map as StreamConfigurationMap?
            map?.getHighSpeedVideoFpsRangesFor(size)?.toList() ?: emptyList()
        }.getOrDefault(emptyList())
    }

    companion object {
        private val HIGH_SPEED_FPS_RANGE = Range(120, 120)

        @JvmStatic
        fun intersectAll(lists: List<List<Any?>>): List<Any?> {
            if (lists.isEmpty()) return emptyList()
            val result = lists.first().toMutableList()
            for (list in lists.drop(1)) {
                result.retainAll(list)
            }
            return result
        }
    }
}
