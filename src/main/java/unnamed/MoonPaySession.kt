/*
 * Holds a session token string that kotlinx.serialization can serialize.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MoonPaySession(
    val sessionToken: String,
)
