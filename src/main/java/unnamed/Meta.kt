/*
 * Serializable holder for a single channel identifier.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class Meta(val channelId: String)
