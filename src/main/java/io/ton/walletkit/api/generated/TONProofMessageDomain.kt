/*
 * Serializable record pairing a proof message domain value with its lengthBytes count.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
public data class TONProofMessageDomain(
    public val lengthBytes: Int,
    public val value: String,
)
