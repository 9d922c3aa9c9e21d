/*
 * Wraps an optional emulated transaction preview, which stays null when absent.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
public data class TONSendTransactionRequestEventPreview(
    public val data: TONTransactionEmulatedPreview? = null
)
