package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Sign message - Approval response
 */
@Serializable
public data class TONSignMessageApprovalResponse(
    @Contextual
    public val internalBoc: TONBase64,
) {
}
