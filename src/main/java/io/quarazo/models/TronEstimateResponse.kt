/*
 * Wraps one EstimatedTronTx, as the estimate field, in a serializable EstimateResponse.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
public data class TronEstimateResponse(
    val estimate: EstimatedTronTx,
) : EstimateResponse
