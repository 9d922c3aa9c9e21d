package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A wallet's seqno as the TON API's wallet endpoint gives it. */
@Serializable
data class Seqno(
    @SerialName(value = "seqno") val seqno: Int,
)
