/*
 * Holds a serializable button's type, payload and title as plain JVM fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Button(
    @JvmField
    val type: String,
    @JvmField
    val payload: String,
    @JvmField
    val title: String
)
