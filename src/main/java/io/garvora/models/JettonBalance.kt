package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What an account holds of one jetton: the amount in the jetton's units, its rates when asked for, and the jetton. */
@Serializable
data class JettonBalance(
    @SerialName(value = "balance") val balance: String,
    @SerialName(value = "price") val price: TokenRates? = null,
    @SerialName(value = "wallet_address") val walletAddress: AccountAddress? = null,
    @SerialName(value = "jetton") val jetton: JettonPreview,
)
