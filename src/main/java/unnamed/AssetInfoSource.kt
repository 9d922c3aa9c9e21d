/*
 * Serializable display name and URI; the URI needs a contextual serializer from the serializers
 * module.
 */
package unnamed

import java.net.URI

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AssetInfoSource(
	val displayedName: String,
	@Contextual val url: URI
)
