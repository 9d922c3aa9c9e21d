/*
 * Groups the chart's settings into one serializable value whose sections are all optional and null
 * by default; the file-level annotation applies ExitModeSerializer to matching property types in
 * this file.
 */
@file:UseSerializers(ExitModeSerializer::class)
package unnamed
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import unnamed.TrackingModeOptions as TrackingMode

    /**
     * trackingMode is typed through the local alias TrackingMode, which names TrackingModeOptions.
     */
    @Serializable
data class ChartOptions(
    val layout: LayoutOptions? = null,
    val rightPriceScale: PriceScaleOptions? = null,
    val leftPriceScale: PriceScaleOptions? = null,
    val timeScale: TimeScaleOptions? = null,
    val crosshair: CrosshairOptions? = null,
    val grid: GridOptions? = null,
    val handleScroll: HandleScrollOptions? = null,
    val handleScale: HandleScaleOptions? = null,
    val trackingMode: TrackingMode? = null
) {

}
