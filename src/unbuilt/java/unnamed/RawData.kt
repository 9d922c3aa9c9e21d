package unnamed

import kotlinx.serialization.Serializable

/**
 * feeLimit falls back to Amount4.NONE when absent from decoded input; timestamp is required.
 */
@Serializable
data class RawData(
    val feeLimit: Amount4 = Amount4.NONE,
    val timestamp: Long
)
