/*
 * Values ready to show one price change: percentage, formatted texts, caption and color.
 */
package unnamed

import androidx.compose.ui.graphics.Color

internal data class RollingDiffDisplay(
    val percentValue: Float,
    val percentText: String,
    val deltaPriceText: String,
    val periodCaption: String,
    val diffColor: Color,
)
