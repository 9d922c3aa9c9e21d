/*
 * One pack's display state: text, level, and enabled, selected, best-value and other flags.
 */
package com.peldevex.tonkeeper.ui.screen.battery.refill

data class PackUi(
    val id: String,
    val title: String,
    val caption: String,
    val level: Float,
    val enabled: Boolean,
    val selected: Boolean,
    val bestValue: Boolean,
    val isOther: Boolean,
)
