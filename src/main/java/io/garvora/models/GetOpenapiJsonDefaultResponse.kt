/*
 * Decodes an error reply; when error_code is absent from the input, errorCode is left null.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetOpenapiJsonDefaultResponse(
    val error: String,
    @SerialName(value = "error_code") 
    val errorCode: Long? = null
)
