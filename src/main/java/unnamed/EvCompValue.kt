package unnamed

import android.util.Range
import android.util.Rational

/**
 * Snapshot of the camera's exposure-compensation capabilities.
 *
 * @param supported    whether exposure compensation is supported
 * @param index        current compensation index
 * @param range        compensation index range
 * @param step         Rational step size
 */
data class EvCompValue(
    val supported: Boolean,
    val index: Int,
    val range: Range<Int>,
    val step: Rational,
)
