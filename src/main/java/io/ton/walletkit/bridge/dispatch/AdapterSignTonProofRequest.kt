package io.ton.walletkit.bridge.dispatch

import kotlinx.serialization.Serializable

/**
 * Request payload for signing a TON proof with an adapter. Carries [input] as a string.
 */
@Serializable
internal data class AdapterSignTonProofRequest(
    val adapterId: String,
    val input: String,
    val fakeSignature: Boolean? = null,
)
