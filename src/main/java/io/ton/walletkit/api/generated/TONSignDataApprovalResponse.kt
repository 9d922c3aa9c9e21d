/*
 * Serializable approval result holding a hex signature, an integer timestamp and a domain string.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONHex
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TONSignDataApprovalResponse(
    @Contextual
    val signature: TONHex,
    val timestamp: Int,
    val domain: String,
)
