/*
 * Holds the serializable result of sending a transaction: the BOC, its normalized form, and the
 * normalized hash.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import io.ton.walletkit.model.TONHex
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class TONSendTransactionResponse(
    @Contextual public val boc: TONBase64,
    @Contextual public val normalizedBoc: TONBase64,
    @Contextual public val normalizedHash: TONHex,
)
