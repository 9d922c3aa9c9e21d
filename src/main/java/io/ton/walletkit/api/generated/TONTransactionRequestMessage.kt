package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A single transaction message.
 */
@Serializable
data class TONTransactionRequestMessage(
    val address: String,
    val amount: String,
    val mode: TONSendMode? = null,
    val extraCurrency: Map<String, String>? = null,
    @Contextual val stateInit: TONBase64? = null,
    @Contextual val payload: TONBase64? = null,
)
