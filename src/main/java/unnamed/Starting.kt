/*
 * Serializable phase value that records an optional widget-open time, null by default.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.MoonPayPhase as SerializationConfig

@Serializable
data class Starting(
    val widgetOpenedAt: Long? = null,
) : SerializationConfig {
    companion object
}
