package io.ton.walletkit.bridge.dispatch

import kotlinx.serialization.Serializable

/**
 * Request payload for signing data with an adapter. Carries [input] as a string.
 */
@Serializable
internal data class AdapterSignDataRequest(
    val adapterId: String,
    val input: String,
    val fakeSignature: Boolean? = null,
)
