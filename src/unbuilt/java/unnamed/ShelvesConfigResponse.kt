/*
 * Serializable shelf groups plus their generation time; the OffsetDateTime needs a contextual
 * serializer registered.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ShelvesConfigResponse(
    val groups: List<ShelfGroupConfig>,
    @Contextual
    val generatedAt: OffsetDateTime,
)
