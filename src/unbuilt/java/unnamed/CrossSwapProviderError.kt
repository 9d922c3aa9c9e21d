/*
 * Describes a route error from a swap aggregator: a code and message, plus an optional protocol
 * and amount limits stored as strings.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class CrossSwapProviderError(
    val aggregator: CrossSwapResponse,
    val code: RouteErrorCode,
    val message: String,
    val protocol: String? = null,
    val minAmountUsd: String? = null,
    val expectedAmountUsd: String? = null,
    val minSourceAmount: String? = null
) {
}
