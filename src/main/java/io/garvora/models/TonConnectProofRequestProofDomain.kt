/*
 * Models a proof domain as a string value with an optional byte length.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The length field maps to the JSON key length_bytes and is null when absent.
 */
@Serializable
data class TonConnectProofRequestProofDomain (

    val value: String,

    @SerialName("length_bytes")
    val lengthBytes: Int? = null

)
