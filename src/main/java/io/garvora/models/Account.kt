package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An account as the TON API's accounts endpoint gives it: address, balance in nanotons, status and what it is. */
@Serializable
data class Account(
    @SerialName(value = "address") val address: String,
    @SerialName(value = "balance") val balance: Long,
    @SerialName(value = "status") val status: AccountStatus,
    @SerialName(value = "is_wallet") val isWallet: Boolean,
    @SerialName(value = "name") val name: String? = null,
    @SerialName(value = "memo_required") val memoRequired: Boolean? = null,
    @SerialName(value = "is_suspended") val isSuspended: Boolean? = null,
)
