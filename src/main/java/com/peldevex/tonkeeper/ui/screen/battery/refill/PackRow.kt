/*
 * File-private row data: id, title, caption, level, charge count, enabled flag.
 */
package com.peldevex.tonkeeper.ui.screen.battery.refill

private data class PackRow(
    val id: String,
    val title: String,
    val caption: String,
    val level: Float,
    val charges: Int,
    val enabled: Boolean,
)
