package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable holder for a block's baseFeePerGas value.
 */
@Serializable
data class EthereumBlock(
    val baseFeePerGas: Amount4
)
