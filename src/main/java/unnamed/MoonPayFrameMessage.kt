/*
 * Serializable message envelope: version defaults to 2, kind names it, and payload is optional
 * JSON.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class MoonPayFrameMessage(
    val version: Int = 2,
    val meta: MoonPayFrameMeta,
    val kind: String,
    val payload: JsonElement? = null,
)
