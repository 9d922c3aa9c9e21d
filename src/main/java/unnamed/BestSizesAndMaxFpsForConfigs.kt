/*
 * Immutable holder of chosen sizes and frame-rate limits for stream configurations.
 */
package unnamed

import android.util.Size

data class BestSizesAndMaxFpsForConfigs(
    val bestSizes: List<Size?>,
    val bestSizesForStreamUseCase: List<Size>?,
    val maxFpsForBestSizes: Int,
    val maxFpsForStreamUseCase: Int,
    val maxFpsForAllSizes: Int
)
