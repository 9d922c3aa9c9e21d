/*
 * Carries optional settings for a histogram series with rounded bars, and adds a shorter
 * constructor for a common setup.
 */
package unnamed
import kotlinx.serialization.Serializable

import unnamed.ColorValue as ChartColor

@Serializable
data class RoundedHistogramSeriesOptions(
    val color              :ChartColor? = null,
    val base               :Double? = null,
    val barMinHeight       :Double? = null,
    val radius             :Double? = null,
    val priceFormat        :PriceFormat? = null,
    val priceScaleId       :String? = null,
    val priceLineVisible   :Boolean? = null,
    val lastValueVisible   :Boolean? = null,
    val visible            :Boolean? = null
) {
    /**
     * Sets barMinHeight and radius to 3.0, uses the "volume" price scale and hides the price line
     * and last value.
     */
    constructor(color: ChartColor?, priceFormat: PriceFormat?) :
        this(color, null, 3.0, 3.0, priceFormat, "volume", false, false, null)
}
