package io.ton.walletkit.bridge.dispatch

import kotlinx.serialization.Serializable

/**
 * Payload shared with custom signers when asking them to sign arbitrary data.
 */
@Serializable
data class SignWithCustomSignerRequest(
    val signerId: String,
    @Serializable(with = Base64ByteArraySerializer::class)
    val data: ByteArray,
)
