package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable so the generated serializer can read and write these three string fields.
 */
@Serializable
data class Button(
    val type: String,
    val payload: String,
    val title: String
)
