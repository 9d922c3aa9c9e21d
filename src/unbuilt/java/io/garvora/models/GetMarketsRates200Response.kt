/*
 * Wraps a list of MarketTonRates decoded from a serialized markets field.
 */
package io.garvora.models

import kotlinx.serialization.Serializable

@Serializable
data class GetMarketsRates200Response(
    val markets: List<MarketTonRates>
)
