/*
 * Serializable fee breakdown: a required total plus optional provider and network amounts, all as
 * strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RampFees(
    val total: String,
    val provider: String? = null,
    val network: String? = null
)
