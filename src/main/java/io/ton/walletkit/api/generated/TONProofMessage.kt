package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import io.ton.walletkit.model.TONHex
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * TON Proof message structure
 */
@Serializable
data class TONProofMessage(
    /**
     * Workchain ID
     */
    val workchain: Int,
    /**
     * Address hash (hex string)
     */
    @Contextual
    val addressHash: TONHex,
    /**
     * Timestamp
     */
    val timestamp: Int,
    /**
     * Domain information
     */
    val domain: TONProofMessageDomain,
    /**
     * Proof payload
     */
    val payload: String,
    /**
     * Wallet state init (base64)
     */
    @Contextual
    val stateInit: TONBase64,
    /**
     * Signature (hex string, optional)
     */
    @Contextual
    val signature: TONHex? = null,
)
