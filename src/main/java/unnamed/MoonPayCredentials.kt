package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialization still writes apiKey and signature; only toString hides them.
 */
@Serializable
data class MoonPayCredentials(
    val apiKey: String,
    val signature: String,
    val expiresAt: String
) {
    // Omits the API key and the signature
    override fun toString(): String = "MoonPayCredentials(expiresAt=$expiresAt)"
}
