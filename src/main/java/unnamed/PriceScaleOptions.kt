/*
 * Serializable chart price-scale options whose every property is nullable and defaults to null;
 * scale margins use PriceScaleMarginsSerializer, which is registered for the whole file.
 */
@file:UseSerializers(PriceScaleMarginsSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.Serializable

import unnamed.ColorValue as ChartColor

/**
 * The secondary constructor always sets autoScale and borderColor to null and always passes
 * scaleMargins through, while mask bits 1, 4, 0x10, 0x20 and 0x40 null out the other preset
 * fields. For example, mask 0x41 gives null visible and minimumWidth, false borderVisible and
 * ticksVisible, and keeps textColor.
 */
@Serializable
data class PriceScaleOptions(
    val visible: Boolean? = null,
    val autoScale: Boolean? = null,
    val borderVisible: Boolean? = null,
    val borderColor: ChartColor? = null,
    val textColor: ChartColor? = null,
    val ticksVisible: Boolean? = null,
    val minimumWidth: Int? = null,
    val scaleMargins: PriceScaleMargins? = null
) {
    // Preset values; each set bit in mask leaves the matching field null.
    constructor(textColor: ChartColor?, scaleMargins: PriceScaleMargins?, mask: Int) : this(
        visible = if ((mask and 1) != 0) null else true,
        autoScale = null,
        borderVisible = if ((mask and 4) != 0) null else false,
        borderColor = null,
        textColor = if ((mask and 0x10) != 0) null else textColor,
        ticksVisible = if ((mask and 0x20) != 0) null else false,
        minimumWidth = if ((mask and 0x40) != 0) null else 88,
        scaleMargins = scaleMargins
    )

    companion object
}
