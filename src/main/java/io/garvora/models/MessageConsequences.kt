package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the TON API's emulation says a message does: its event (with `extra`, the wallet's net change for fees). */
@Serializable
data class MessageConsequences(
    @SerialName(value = "event") val event: AccountEvent,
)

/** An account's event (its actions); a negative `extra` is what the account paid in fees (nanotons). */
@Serializable
data class AccountEvent(
    @SerialName(value = "event_id") val eventId: String,
    @SerialName(value = "timestamp") val timestamp: Long,
    @SerialName(value = "extra") val extra: Long,
    @SerialName(value = "in_progress") val inProgress: Boolean,
    @SerialName(value = "account") val account: AccountAddress? = null,
    @SerialName(value = "actions") val actions: List<Action> = emptyList(),
    @SerialName(value = "is_scam") val isScam: Boolean = false,
    @SerialName(value = "lt") val lt: Long = 0,
)
