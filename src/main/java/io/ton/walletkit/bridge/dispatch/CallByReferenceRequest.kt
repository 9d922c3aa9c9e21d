/*
 * Serializable request pairing a refId with arguments that stay undecoded as a JSON array.
 */
package io.ton.walletkit.bridge.dispatch

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

@Serializable
internal data class CallByReferenceRequest(
    val refId: String,
    val args: JsonArray,
)
