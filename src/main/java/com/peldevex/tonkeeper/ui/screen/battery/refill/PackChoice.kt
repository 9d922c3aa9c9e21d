/*
 * Pairs a pack id with its charge count and whether it is enabled.
 */
package com.peldevex.tonkeeper.ui.screen.battery.refill

data class PackChoice(
    val id: String,
    val charges: Int,
    val enabled: Boolean,
)
