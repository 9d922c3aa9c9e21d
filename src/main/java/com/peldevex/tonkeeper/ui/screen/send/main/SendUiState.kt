package com.peldevex.tonkeeper.ui.screen.send.main

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.icu.Coins

/**
 * What the send screen shows (SendScreen.onStateChanged): the input (address, amount, comment, max: the
 * whole balance), the wallet's balance, the fee of the reviewed transfer, the code's message of a refused
 * input or failed send, and where the send stands; the token sent (TON or a jetton).
 */
data class SendUiState(
    val address: String = "",
    val amount: Coins = Coins.ofNano(9, 0),
    val comment: String = "",
    val max: Boolean = false,
    /** The token to send: TON or a jetton. */
    val token: TokenEntity = TokenEntity.TON,
    /** The amount was filled in (a jetton link's): the screen writes it into the amount field, as for max. */
    val filled: Boolean = false,
    val balance: Coins? = null,
    val fee: Coins? = null,
    /** The battery pays the fee. */
    val battery: Boolean = false,
    val error: String? = null,
    val status: Status = Status.Input,
    /** The sent message (BoC, Base64), once Done. */
    val boc: String? = null,
) {
    enum class Status { Input, Review, Sending, Done, Failed }
}
