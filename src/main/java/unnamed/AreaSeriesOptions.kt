/*
 * Holds optional styling and price-scale settings for an area series as a serializable data class,
 * so callers set only the fields they need.
 */
package unnamed
import kotlinx.serialization.Serializable

import unnamed.ColorValue as ChartColor

@Serializable
data class AreaSeriesOptions(
    val lineColor                :ChartColor? = null,
    val topColor                 :ChartColor? = null,
    val bottomColor              :ChartColor? = null,
    val lineWidth                :Int? = null,
    val lineStyle                :LineStyle? = null,
    val crosshairMarkerVisible   :Boolean? = null,
    val priceFormat              :PriceFormat? = null,
    val priceScaleId             :String? = null,
    val priceLineVisible         :Boolean? = null,
    val priceLineSource          :PriceLineSource? = null,
    val lastValueVisible         :Boolean? = null,
    val visible                  :Boolean? = null,
){
}
