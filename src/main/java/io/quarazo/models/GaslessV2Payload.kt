/*
 * Describes a serializable gasless operation in which id, type, chain_id, version and meta are
 * required and fee may be absent.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GaslessV2Payload(
	val id: String,
	val type: String,
	@SerialName("chain_id")
	val chainId: String,
	val version: Int,
	val meta: Map<String, JsonElement>,
	val fee: GaslessV2Fee? = null,
)
