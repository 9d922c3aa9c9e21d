/*
 * Serializable holder for a single nullable result string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class BroadcastResult(
    public val result: String?,
)
