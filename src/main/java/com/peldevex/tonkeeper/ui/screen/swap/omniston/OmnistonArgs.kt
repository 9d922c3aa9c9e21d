package com.peldevex.tonkeeper.ui.screen.swap.omniston

/** What the swap screen opens with: the asset sent ([fromToken], "TON" or a jetton master) and the one received, when given. */
data class OmnistonArgs(val fromToken: String, val toToken: String?)
