/*
 * Serializable body pairing a wallet with an optional transaction and its fee details.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but wallet defaults to null; instantFeeTx is serialized as instant_fee_tx.
 */
@Serializable
public data class TronSendRequest(
    val wallet: String,
    val tx: String? = null,
    val energy: Int? = null,
    val bandwidth: Int? = null,
    @SerialName("instant_fee_tx") val instantFeeTx: String? = null,
    val proof: String? = null,
)
