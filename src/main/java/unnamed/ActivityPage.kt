/*
 * One serializable page of polymorphic items with next_cursor and last_sort_ts; every field is
 * nullable and defaults to null when absent.
 */
package unnamed
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Polymorphic

@Serializable
data class ActivityPage(
    val items: List<@Polymorphic Any>? = null,
    @SerialName("next_cursor")
    val nextCursor: String? = null,
    @SerialName("last_sort_ts")
    val lastSortTs: @Contextual OffsetDateTime? = null
)
