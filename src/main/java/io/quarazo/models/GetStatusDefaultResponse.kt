/*
 * Models an error response body: a required error string plus optional error-key and error-details
 * fields, null when absent.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetStatusDefaultResponse(
    @SerialName("error")
    val error: kotlin.String,
    @SerialName("error-key")
    val errorKey: kotlin.String? = null,
    @SerialName("error-details")
    val errorDetails: kotlin.String? = null,
)
