/*
 * Approval response whose proof defaults to null, so decoding accepts input without a proof key.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
public data class TONConnectionApprovalResponse(
    val proof: TONConnectionApprovalProof? = null,
)
