/*
 * Holds a binary sign-data preview as base64 content, which kotlinx.serialization encodes through
 * a contextual TONBase64 serializer.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class TONSignDataPreviewBinary(
    @Contextual
    val content: TONBase64,
)
