/*
 * Holds gas fee figures as strings for kotlinx.serialization, and every field defaults to null so
 * missing JSON keys still decode.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GaslessV2FeeData(
	val amount: String? = null,
	val limit: String? = null,
	val price: String? = null,
	@SerialName("max_fee_per_gas")
	val maxFeePerGas: String? = null,
	@SerialName("max_priority_fee_per_gas")
	val maxPriorityFeePerGas: String? = null,
)
