/*
 * Serializable transaction request: messages is required, while items, network, validUntil and
 * fromAddress default to null when absent.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
data class TONTransactionRequest(
    val messages: List<TONTransactionRequestMessage>,
    val items: List<TONStructuredItem>? = null,
    val network: TONNetwork? = null,
    val validUntil: Double? = null,
    val fromAddress: String? = null
)
