/*
 * Holds chart rate points, decoded by kotlinx.serialization as nested string lists.
 */
package io.garvora.models

import kotlinx.serialization.Serializable

@Serializable
data class GetChartRates200Response(
    val points: List<List<String>>
)
