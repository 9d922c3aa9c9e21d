package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A page of an account's events, newest first; `next_from` is the lt to ask the next page before (0: none left). */
@Serializable
data class AccountEvents(
    @SerialName(value = "events") val events: List<AccountEvent>,
    @SerialName(value = "next_from") val nextFrom: Long,
)
