/*
 * Serializable request data in which fakeSignature defaults to null, so decoded JSON may leave it
 * out.
 */
package io.ton.walletkit.bridge.dispatch

import kotlinx.serialization.Serializable

@Serializable
internal data class AdapterSignTransactionRequest(
    val adapterId: String,
    val input: String,
    val fakeSignature: Boolean? = null,
)
