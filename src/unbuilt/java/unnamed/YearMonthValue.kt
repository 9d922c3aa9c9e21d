/*
 * Wraps a YearMonth so it can be serialized, ordered and printed; comparison, equality and hashing
 * all defer to the wrapped value, and text comes from the formatter held by YearMonthFormats.
 */
package unnamed

import kotlinx.serialization.Serializable
import java.time.YearMonth
import java.time.format.DateTimeFormatter

@Serializable(with = YearMonthSerializer::class)
class YearMonthValue(val yearMonth: YearMonth): java.io.Serializable, Comparable<YearMonthValue> {

    override fun compareTo(other: YearMonthValue): Int {
        return yearMonth.compareTo(other.yearMonth)
    }

    /**
     * Two wrappers are equal exactly when their YearMonth values are equal, which matches hashCode
     * and lets them serve as hash keys.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is YearMonthValue && yearMonth == other.yearMonth -> true
        else -> false
    }

    override fun hashCode(): Int {
        return yearMonth.hashCode()
    }

    override fun toString(): String {
        return (YearMonthFormats.formatter.value as DateTimeFormatter).format(yearMonth)
    }

    companion object
}
