/*
 * Holds serializable display options for price-level markers: the marker list, price formatting,
 * colors, and crosshair and axis settings. Every property defaults to null or an empty list, so
 * fields left out of the input decode without error and keep their defaults. LadderBoundsMode
 * values use LadderBoundsModeCompanion as their serializer across the whole file.
 */
@file:UseSerializers(LadderBoundsModeCompanion::class)

package unnamed

import unnamed.ColorValue as ColorString

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import unnamed.PriceLevelMarker as PriceLevel

/**
 * Color fields are ColorValue, used here under the ColorString alias.
 */
@Serializable
data class PriceLevelMarkersOptions(
    val markers: List<PriceLevel> = listOf(),
    val priceDecimals: Int? = null,
    val priceDecimalSeparator: String? = null,
    val currentPriceUpLabelColor: ColorString? = null,
    val currentPriceUpLabelBackgroundColor: ColorString? = null,
    val currentPriceDownLabelColor: ColorString? = null,
    val currentPriceDownLabelBackgroundColor: ColorString? = null,
    val axisLabelColor: ColorString? = null,
    val dotHaloColor: ColorString? = null,
    val dotColor: ColorString? = null,
    val crosshairColor: ColorString? = null,
    val crosshairLabelColor: ColorString? = null,
    val crosshairLabelBackgroundColor: ColorString? = null,
    val gridColor: ColorString? = null,
    val axisLabelMode: LadderBoundsMode? = null,
    val crosshairHorizontalVisible: Boolean? = null,
    val crosshairLabelVisible: Boolean? = null,
    val crosshairDotOnSeries: Boolean? = null,
    val pinnedTagsBottomY: Double? = null
)
