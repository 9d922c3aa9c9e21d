/*
 * Wraps a LocalDate as a time-zone-free calendar date; ordering, equality, hashing and text all
 * delegate to the wrapped date.
 */
package unnamed

import java.io.Serializable
import java.time.DateTimeException
import java.time.LocalDate

/**
 * A calendar date with no time of day and no time zone, backed by [LocalDate].
 */
@kotlinx.serialization.Serializable(with = IsoDateSerializer::class)
class IsoDate(val date: LocalDate) : Comparable<IsoDate>, Serializable {

  /**
   * Invalid fields such as month 13 or day 30 in February raise IllegalArgumentException instead
   * of DateTimeException.
   */
  constructor(year: Int, month: Int, day: Int) : this(
    try {
      LocalDate.of(year, month, day)
    } catch (e: DateTimeException) {
      throw IllegalArgumentException(e)
    }
  )

  override fun compareTo(other: IsoDate): Int = date.compareTo(other.date)

  override fun equals(other: Any?): Boolean =
    this === other || other is IsoDate && date == other.date

  override fun hashCode(): Int = date.hashCode()

  /**
   * Produces LocalDate's ISO-8601 yyyy-MM-dd text.
   */
  override fun toString(): String = date.toString()

  companion object {
    // Every IsoDate compares between MIN and MAX, since they wrap LocalDate's extreme dates.
    val MIN: IsoDate = IsoDate(LocalDate.MIN)
    val MAX: IsoDate = IsoDate(LocalDate.MAX)
  }
}
