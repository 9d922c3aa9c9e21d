/*
 * File-private bundle of the picked packs map, hidden-balance flag, promo code and picked method.
 */
package com.peldevex.tonkeeper.ui.screen.battery.refill

private data class ScreenInputs(
    val pickedPacks: Map<String, String>,
    val hiddenBalances: Boolean,
    val promoCode: String?,
    val pickedMethod: String?,
)
