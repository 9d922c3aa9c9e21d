/*
 * Serializable cell payload pairing a schema string with base64 content serialized contextually.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TONSignDataCell(
    val schema: String,
    @Contextual
    val content: TONBase64,
)
