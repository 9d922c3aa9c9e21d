/*
 * Serializable error body; every field defaults to null, so absent keys still decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MoonPayServerError(
    val code: String? = null,
    val message: String? = null,
    val errors: List<MoonPayPerFieldErrorDto>? = null,
)
