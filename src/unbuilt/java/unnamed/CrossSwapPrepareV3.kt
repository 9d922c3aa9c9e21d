/*
 * Serializable prepared cross-swap route that bundles an aggregator response, a raw JSON
 * operation, a summary and a validation status.
 */
package unnamed
import kotlinx.serialization.json.JsonObject

import java.time.OffsetDateTime

import kotlinx.serialization.Serializable

/**
 * providerRouteId and executionId default to null, so input may omit them.
 */
@Serializable
internal data class CrossSwapPrepareV3(
    val routeId: String,
    val aggregator: CrossSwapResponse,
    val operation: JsonObject,
    val humanSummary: SwapPayloadDetails,
    val validationStatus: PerpsSerializersRegistry,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val dateExpire: OffsetDateTime,
    val providerRouteId: String? = null,
    val executionId: String? = null,
)
