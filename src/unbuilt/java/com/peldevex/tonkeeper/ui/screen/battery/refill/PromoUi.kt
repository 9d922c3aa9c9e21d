/*
 * Pairs a PromoState with an optional code for display.
 */
package com.peldevex.tonkeeper.ui.screen.battery.refill

import com.peldevex.tonkeeper.ui.screen.battery.refill.entity.PromoState

data class PromoUi(
    val state: PromoState,
    val code: String?,
)
