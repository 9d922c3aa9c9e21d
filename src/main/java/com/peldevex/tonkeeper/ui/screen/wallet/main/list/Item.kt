package com.peldevex.tonkeeper.ui.screen.wallet.main.list

import unnamed.TypedItem

/** The wallet list's items; their type is the view type WalletAdapter makes a holder for. */
sealed class Item(type: Int) : TypedItem(type) {

    /** A staked row (type 12, StakedHolder): what the wallet holds in a pool, "<amount> TON"; 0 when it holds nothing yet. */
    data class Stake(
        val walletId: String,
        val poolAddress: String,
        val poolName: String,
        val balanceFormat: String,
    ) : Item(12)
}
