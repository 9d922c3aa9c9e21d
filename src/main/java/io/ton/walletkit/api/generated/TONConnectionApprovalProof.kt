/*
 * Serializable approval proof that bundles a signature, timestamp and payload with its nested
 * domain object.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The signature is contextual, so encoding fails unless the serializer module registers a
 * serializer for TONBase64.
 */
@Serializable
public data class TONConnectionApprovalProof(
    @Contextual
    val signature: TONBase64,
    val timestamp: Double,
    val domain: TONConnectionApprovalProofDomain,
    val payload: String,
)
