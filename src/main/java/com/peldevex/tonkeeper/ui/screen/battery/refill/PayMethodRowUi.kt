/*
 * One payment method row: texts, optional image URL and chain badge, kind and selection flag.
 */
package com.peldevex.tonkeeper.ui.screen.battery.refill

import unnamed.Chain

data class PayMethodRowUi(
    val id: String,
    val title: String,
    val caption: String,
    val imageUrl: String?,
    val chainBadge: Chain?,
    val kind: PayMethodKind,
    val selected: Boolean,
)
