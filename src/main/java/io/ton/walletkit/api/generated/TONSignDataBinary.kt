/*
 * Serializable binary sign-data payload whose base64 content uses a contextual serializer.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TONSignDataBinary(
    @Contextual
    val content: TONBase64,
)
