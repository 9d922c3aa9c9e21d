/*
 * Serializable date-time fields plus a timestamp. compareTo uses only the timestamp, while
 * data-class equals checks every field, so the two can disagree.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GMTDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: WeekDay,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long
) : Comparable<GMTDate> {

    override fun compareTo(other: GMTDate): Int = timestamp.compareTo(other.timestamp)

    companion object {
        init {
            GMTDateFactory.fromTimestamp(0L)
        }
    }
}
