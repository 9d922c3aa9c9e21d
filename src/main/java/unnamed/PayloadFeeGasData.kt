package unnamed

import kotlinx.serialization.Serializable

/**
 * Gas limit and price of a PayloadFeeGas, both as strings and both required.
 */
@Serializable
data class PayloadFeeGasData(
    val limit: String,
    val price: String,
)
