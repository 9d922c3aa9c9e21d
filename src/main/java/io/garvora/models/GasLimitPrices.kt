/*
 * Carries gas price, limit, credit and due-limit figures as a serializable value read from
 * snake_case JSON keys.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last three fields default to null, so input without those keys still decodes; the other six
 * are required.
 */
@Serializable
data class GasLimitPrices(
    @SerialName("gas_price") val gasPrice: Long,
    @SerialName("gas_limit") val gasLimit: Long,
    @SerialName("gas_credit") val gasCredit: Long,
    @SerialName("block_gas_limit") val blockGasLimit: Long,
    @SerialName("freeze_due_limit") val freezeDueLimit: Long,
    @SerialName("delete_due_limit") val deleteDueLimit: Long,
    @SerialName("special_gas_limit") val specialGasLimit: Long? = null,
    @SerialName("flat_gas_limit") val flatGasLimit: Long? = null,
    @SerialName("flat_gas_price") val flatGasPrice: Long? = null,
)
