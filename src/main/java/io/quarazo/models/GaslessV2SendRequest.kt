/*
 * Wraps a raw JSON object under the key operation, with no check on its fields.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GaslessV2SendRequest(
	val operation: JsonObject,
)
