/*
 * Serializable model with one TONBase64 field, signedBoc, whose serializer is looked up
 * contextually at runtime.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TONSendTransactionApprovalResponse(
    @SerialName(value = "signedBoc")
    @Contextual
    val signedBoc: TONBase64,
)
