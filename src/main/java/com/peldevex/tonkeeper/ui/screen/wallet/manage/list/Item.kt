package com.peldevex.tonkeeper.ui.screen.wallet.manage.list

/** The manage tokens list's rows. */
sealed class Item {
    /** One jetton of the wallet: its symbol and balance, and whether it is hidden from the home or pinned first. */
    data class Token(val address: String, val symbol: String, val balance: String, val hidden: Boolean, val pinned: Boolean) : Item()
}
