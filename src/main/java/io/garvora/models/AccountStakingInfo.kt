package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What an account holds in one pool (nanotons), as SuspendTask kind 16 reads it. */
@Serializable
data class AccountStakingInfo(
    @SerialName(value = "pool") val pool: String,
    @SerialName(value = "amount") val amount: Long,
    @SerialName(value = "pending_deposit") val pendingDeposit: Long,
    @SerialName(value = "pending_withdraw") val pendingWithdraw: Long,
    @SerialName(value = "ready_withdraw") val readyWithdraw: Long,
)
