package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Options for sending a signed transaction.
 */
@Serializable
data class TONSignedSendTransactionOptions(
    /**
     * Whether the signature is a fake one.
     */
    val fakeSignature: Boolean? = null
)
