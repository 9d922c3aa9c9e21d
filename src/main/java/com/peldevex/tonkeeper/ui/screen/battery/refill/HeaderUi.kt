/*
 * Holds header display data: level, charges with formatted text, sign flag and caption resource.
 */
package com.peldevex.tonkeeper.ui.screen.battery.refill

import androidx.annotation.StringRes

data class HeaderUi(
    val level: Float,
    val charges: Int,
    val formattedCharges: String,
    val isNegative: Boolean,
    @StringRes val captionRes: Int,
)
