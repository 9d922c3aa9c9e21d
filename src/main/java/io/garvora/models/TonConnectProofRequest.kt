package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The TON Connect proof of a wallet (POST /v2/wallet/auth/proof), answered by TonConnectProof200Response's token.
 */
@Serializable
data class TonConnectProofRequest(
    val address: String,
    val proof: TonConnectProofRequestProof,
)

/** The ton_proof: its time (unix seconds), domain, payload, signature (Base64) and the wallet's state init (BoC, Base64). */
@Serializable
data class TonConnectProofRequestProof(
    val timestamp: Long,
    val domain: TonConnectProofRequestProofDomain,
    val signature: String,
    val payload: String,
    @SerialName("state_init") val stateInit: String? = null,
)
