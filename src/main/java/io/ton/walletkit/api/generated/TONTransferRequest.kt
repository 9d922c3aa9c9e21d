package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Transfer request: amount and recipient, with optional send mode, extra currencies,
 * state init, payload and comment.
 *
 */
@Serializable
public data class TONTransferRequest(
    val transferAmount: String,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val recipientAddress: TONUserFriendlyAddress,
    val mode: TONSendMode? = null,
    val extraCurrency: Map<String, String>? = null,
    @Contextual
    val stateInit: TONBase64? = null,
    @Contextual
    val payload: TONBase64? = null,
    val comment: String? = null,
)
