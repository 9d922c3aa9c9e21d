package com.peldevex.tonkeeper.ui.screen.swap.omniston.state

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins

/**
 * A quote of the swap service that the swap screen shows (OmnistonScreen.applyQuote): [amountIn] of [from] gives
 * [amountOut] of [to] (at least [minOut] at the quote's slippage), the pool's [fee] in [from]; the swap is the message
 * the wallet signs: [amount] to [address] with [comment], before [expiresAt] (unix seconds).
 */
data class SwapQuoteState(
    val id: String,
    val from: WalletCurrency,
    val to: WalletCurrency,
    val amountIn: Coins,
    val amountOut: Coins,
    val minOut: Coins,
    val fee: Coins,
    val address: String,
    val amount: Coins,
    val comment: String,
    val expiresAt: Long,
)
