package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the TON API's emulation says a message does: its event (with `extra`, the wallet's net change for fees). */
@Serializable
data class MessageConsequences(
    @SerialName(value = "event") val event: AccountEvent,
)

/** An account's event; a negative `extra` is what the account paid in fees (nanotons). */
@Serializable
data class AccountEvent(
    @SerialName(value = "event_id") val eventId: String,
    @SerialName(value = "timestamp") val timestamp: Long,
    @SerialName(value = "extra") val extra: Long,
    @SerialName(value = "in_progress") val inProgress: Boolean,
)
