/*
 * Holds one awarded history entry: id, award time, icon, title and ticket count.
 */
package unnamed

import java.time.OffsetDateTime

data class HistoryItem(
	val id: String,
	val awardedAt: OffsetDateTime,
	val iconId: String,
	val title: String,
	val tickets: Int
)
