/*
 * Serializable preview options; mode needs a contextual serializer at runtime, and both fields
 * default to null when absent.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
data class TONTransactionPreviewOptions(
    @Contextual
    val mode: TONTransactionPreviewMode? = null,
    val relayGas: Double? = null
)
