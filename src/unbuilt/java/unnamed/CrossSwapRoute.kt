package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A single executable route from source token to destination token.
 */
@Serializable
public data class CrossSwapRoute(
    val routeId: String,
    val aggregator: CrossSwapResponse,
    val routeType: CrossSwapQuoteModel,
    val estimatedDestinationAmount: String,
    val minimumDestinationAmount: String,
    val legs: List<CrossSwapLeg>,
    @Contextual
    val dateExpire: OffsetDateTime,
    val riskLevel: PriorityLevel,
    val providerRouteId: String? = null,
    val protocol: String? = null,
    val sourceAmount: String? = null,
    val maximumSourceAmount: String? = null,
    val estimatedTime: CrossSwapTimeEstimate? = null,
    val totalSlippageBps: Int? = null,
    val valueDifferenceBps: Int? = null,
    val priceImpactBps: Int? = null,
    val sourceUsdPrice: Double? = null,
    val destinationUsdPrice: Double? = null,
    val tags: List<String>? = null,
    val warnings: List<PriorityWarning>? = null,
    val fees: List<CrossSwapFee>? = null,
    val payloads: List<CrossSwapBuildData>? = null,
    val executionId: String? = null,
    val changePubKeySigning: CrossSwapChangePubKeySigning? = null,
)
