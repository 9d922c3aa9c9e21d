/*
 * Serializable token with its expiry time; OffsetDateTimeSerializer is registered for the whole
 * file and again, built lazily, in the table for the second property.
 */
@file:UseSerializers(OffsetDateTimeSerializer::class)
package unnamed
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

import java.time.OffsetDateTime

@Serializable
data class RealtimeToken(
    val token: String,
    val expiresAt: OffsetDateTime
) {
    companion object {
        @JvmField
        val childSerializers = arrayOf(
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                { OffsetDateTimeSerializer }
            )
        )
    }
}
