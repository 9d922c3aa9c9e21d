/*
 * Turns a parsed offset, made up of an optional sign, hours, minutes and seconds, into a
 * serializable ZoneOffset. Range errors from java.time are rethrown as IllegalArgumentException.
 */
package unnamed

import java.time.DateTimeException
import java.time.ZoneOffset

public class OffsetConverter(private val source: FormatSpec) : Converter<EmptyStyle, SerializableZoneOffset>() {
    override fun formatSpec(): FormatSpec = source

    override fun emptyValue(): EmptyStyle = OffsetDefaults.EMPTY

    override fun convert(value: EmptyStyle): SerializableZoneOffset {
        val negative = value.isNegative
        // Only an explicit true makes the offset negative, and a null flag counts as positive. The
        // sign is applied to every component, so ZoneOffset gets parts that all share the same
        // sign, which it requires.
        val s = if (negative == true) -1 else 1
        val h = value.hours?.toInt()?.times(s)
        val min = value.minutes?.toInt()?.times(s)
        val sec = value.seconds?.toInt()?.times(s)

        return try {
            when {
                h != null -> {
                    val minVal = min ?: 0
                    val secVal = sec ?: 0
                    SerializableZoneOffset(ZoneOffset.ofHoursMinutesSeconds(h, minVal, secVal))
                }
                min != null -> {
                    // Without hours, the minutes are split into hours and minutes: 90 becomes 1
                    // hour 30 minutes, and -90 becomes -1 and -30, because Kotlin division and
                    // remainder both keep the sign.
                    val hours = min / 60
                    val minutes = min % 60
                    val secVal = sec ?: 0
                    SerializableZoneOffset(ZoneOffset.ofHoursMinutesSeconds(hours, minutes, secVal))
                }
                else -> {
                    // With neither hours nor minutes, the offset is just the seconds, and it is
                    // zero when the seconds are missing too.
                    val secVal = sec ?: 0
                    SerializableZoneOffset(ZoneOffset.ofTotalSeconds(secVal))
                }
            }
        } catch (e: DateTimeException) {
            throw IllegalArgumentException(e)
        }
    }
}
