/*
 * Serializable data bundling a route id, aggregator response, quote steps and optional provider
 * and execution ids.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CrossSwapPrepare(
    val routeId: String,
    val aggregator: CrossSwapResponse,
    val payloads: List<CrossSwapQuoteStep>,
    val providerRouteId: String? = null,
    val executionId: String? = null,
)
