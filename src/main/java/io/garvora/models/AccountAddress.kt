package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An account as events name it: its address, whether it is a scam and a wallet, and an optional name and icon. */
@Serializable
data class AccountAddress(
    @SerialName(value = "address") val address: String,
    @SerialName(value = "is_scam") val isScam: Boolean,
    @SerialName(value = "is_wallet") val isWallet: Boolean,
    @SerialName(value = "name") val name: String? = null,
    @SerialName(value = "icon") val icon: String? = null,
)
