/*
 * Serializable warning: a code plus an optional message and a string details map.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Warning(
    val code: WarningCode,
    val message: String? = null,
    val details: Map<String, String>? = null
)
