package unnamed
import kotlinx.serialization.Serializable as RouteTarget

/**
 * The provider and amount details are optional and default to null.
 */
@RouteTarget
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
