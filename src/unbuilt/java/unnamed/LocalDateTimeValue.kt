/*
 * Wraps a LocalDateTime so that ordering, equality, hashing and text all follow the wrapped value,
 * and lets it be built from or split into its date. It is Java-serializable and uses
 * LocalDateTimeValueSerializer for kotlinx serialization.
 */
package unnamed

import java.io.Serializable
import java.time.LocalDateTime
import java.util.Objects

@kotlinx.serialization.Serializable(with = LocalDateTimeValueSerializer::class)
class LocalDateTimeValue(val dateTime: LocalDateTime) : Comparable<LocalDateTimeValue>, Serializable {

    /** Combines a date and a time of day. */
    constructor(date: IsoDate, time: LocalTimeValue) : this(LocalDateTime.of(date.date, time.time))

    /** Returns the date part of this value. */
    fun toDate(): IsoDate = IsoDate(dateTime.toLocalDate())

    override fun compareTo(other: LocalDateTimeValue): Int = dateTime.compareTo(other.dateTime)

    override fun equals(other: Any?): Boolean = this === other || other is LocalDateTimeValue && dateTime == other.dateTime

    override fun hashCode(): Int = dateTime.hashCode()

    override fun toString(): String = dateTime.toString()

    companion object {
        // No value sorts below MIN or above MAX under compareTo.
        val MIN = LocalDateTimeValue(Objects.requireNonNull(LocalDateTime.MIN))
        val MAX = LocalDateTimeValue(Objects.requireNonNull(LocalDateTime.MAX))
    }
}
