/*
 * Serializable shelf configuration: a list of group configs and the time it was generated, read
 * and written by a custom OffsetDateTime serializer.
 */
package unnamed

import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

@Serializable
data class ShelvesConfigResponseV2(
    val groups: List<ShelvesGroupConfigV2>,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val generatedAt: OffsetDateTime,
)
