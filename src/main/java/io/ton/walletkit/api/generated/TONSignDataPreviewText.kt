/*
 * Holds a text sign-data preview as one serializable string.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
public data class TONSignDataPreviewText(
    val content: String,
)
