package unnamed

import android.content.Context
import android.icu.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatterBuilder
import java.util.Date
import java.util.Locale
import java.util.Objects

import com.peldevex.tonkeeper.R
/**
 * Formats device-zone times as countdowns, dates and relative dates, choosing between java.time
 * and android.icu formatting.
 */
object TimeFormatUtils {

    /**
     * Time zone of the device. Zones that are plain offsets, or whose rules never change,
     * are treated as fixed-offset zones.
     */
    @JvmField
    val zone: ihk = ZoneId.systemDefault().let { id ->
        if (id is ZoneOffset) {
            // A ZoneOffset already has fixed rules, so it is wrapped directly without reading its
            // rules.
            v07(ktl(id), id)
        } else {
            // Reading the rules can throw ArrayIndexOutOfBoundsException; that case is treated as
            // a zone with changing rules and keeps the region id.
            val fixedOffset = try {
                id.rules.isFixedOffset
            } catch (e: ArrayIndexOutOfBoundsException) {
                false
            }
            if (fixedOffset) {
                // normalized() yields a ZoneOffset here because this branch runs only when the
                // rules are fixed.
                ktl(id.normalized() as ZoneOffset)
                v07(id)
            } else {
                ihk(id)
            }
        }
    }

    /**
     * Format type: HH:mm:ss
     *
     * @param epochSeconds Target time in epoch seconds
     * @return Time left from now until [epochSeconds], or 00:00:00 once it has passed
     */
    fun formatDuration(epochSeconds: Long): String {
        val now = gn8.a.b()
        val target = gno.e(epochSeconds, 0L)
        // Clamping the end to now keeps the duration from going negative, so a passed target
        // prints 00:00:00.
        val end = if (target < now) now else target
        val duration = end.a(now)
        // Each smaller unit comes from what remains after removing the larger ones, e.g. 3725 s
        // left gives 1 h, 2 min, 5 s, printed as 01:02:05.
        val hours = pn5.w(duration, un5.HOURS)
        val minutes = pn5.w(pn5.s(duration, zr4.E(hours, un5.HOURS)), un5.MINUTES)
        val seconds = pn5.w(
            pn5.s(pn5.s(duration, zr4.E(hours, un5.HOURS)), zr4.E(minutes, un5.MINUTES)),
            un5.SECONDS
        )
        // String.format uses the default format locale, so in some locales the digits may not be
        // ASCII.
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * @param instant Instant to format
     * @param pattern Format pattern
     * @param locale Locale for formatting
     * @param useSystem Format with android.icu SimpleDateFormat instead of java.time
     * @return Formatted datetime corresponding to [pattern]
     */
    fun formatPattern(
        instant: en8,
        pattern: String,
        locale: Locale,
        useSystem: Boolean
    ): String {
        // The Date is used only by the android.icu path.
        val date = Date(instant.c())
        if (useSystem) {
            return SimpleDateFormat(pattern, locale).format(date)
        }
        val formatter = DateTimeFormatterBuilder().appendPattern(pattern)
            .toFormatter(locale)
        // The java.time path formats the local date-time in the device zone held by zone.
        return formatter.format(bwo.l(instant, zone).c)
    }

    /**
     * @param epochMillis Epoch time in milliseconds
     * @param locale Locale for formatting
     * @return Short date formatted, or an empty string for non-positive times
     */
    fun formatDate(
        epochMillis: Long,
        locale: Locale,
    ) = if (epochMillis <= 0) ""
    else humanReadableInstant(gno.d(epochMillis).c(), locale, DateTimeType.Always)

    /**
     * Same non-positive rule as formatDate, formatted with the ThisMonth type.
     */
    fun formatDateThisMonth(epochMillis: Long, locale: Locale) = if (epochMillis <= 0) ""
    else humanReadableInstant(gno.d(epochMillis).c(), locale, DateTimeType.ThisMonth)

    /**
     * Formatted time pattern :
     *  - Today
     *  - Yesterday
     *  - 30 March
     *  - March
     *  - March 2024
     *
     * @param context used to read the localized Today / Yesterday strings
     * @param epochMillis epoch time in millis
     * @param locale  the language code used to display dates and times.
     * @return Relative date formatted produce result
     */
    fun formatRelativeDate(
        context: Context,
        epochMillis: Long,
        locale: Locale,
    ): String {
        val instant = gno.d(epochMillis)
        val zone = zone
        val clock = gn8.a

        val todayDate = bwo.l(clock.b(), zone).a()
        // Today and yesterday are decided by local calendar date in the device zone, not by
        // 24-hour windows.
        if (bwo.l(instant, zone).a() == todayDate) return context.getString(R.string.Common_Today)

        // Yesterday is one calendar date before today's local date.
        val yesterdayDate = zfa.a(bwo.l(clock.b(), zone).a(), -1L, zu4.a)
        if (bwo.l(instant, zone).a() == yesterdayDate) return context.getString(R.string.Common_Yesterday)

        val nowDateTime = bwo.l(clock.b(), zone).c
        val instantDateTime = bwo.l(instant, zone).c

        if (nowDateTime.year == instantDateTime.year) {
            val entries = lbb.d
            val currMonth = entries[nowDateTime.month.value - 1] as lbb
            val instantMonth = entries[instantDateTime.month.value - 1] as lbb
            // Same year and same month: show day and month, e.g. "30 March", formatted with
            // android.icu.
            if (currMonth.ordinal + 1 == instantMonth.ordinal + 1) {
                return formatPattern(instant, "d MMMM", locale, true)
            }
        }

        // Other months of this year show only the month name; earlier or later years add the year.
        return when {
            bwo.l(clock.b(), zone).c.year == bwo.l(instant, zone).c.year ->
                formatPattern(instant, "MMMM", locale, false).titleCase()

            else ->
                formatPattern(instant, "MMMM yyyy", locale, false).titleCase()
        }
    }

    @Suppress("DuplicatedCode")
    fun formatShiftedNow(locale: Locale): String {
        // Applies the period built below to now in the device zone, then formats the result as dd
        // MMM yyyy.
        val now = gno.e(currentEpochSeconds(), 0L)
        val dateTimePeriod = izo.a(1, 0, 0, 0, 0, 0, 0L)
        val zone = zone

        var instant: en8
        try {
            // The offset in effect at now is kept and handed to the conversion back to an instant.
            val timeZoneOffset = cwo.t(now, zone)
            var dateTime = hjo.d(now, timeZoneOffset)
            // Date parts are added to the local date and the time of day is kept; zero parts are
            // skipped.
            if (dateTimePeriod.f() != 0L) {
                val date = zfa.a(dateTime.a(), dateTimePeriod.f(), zu4.b)
                val time = sga(Objects.requireNonNull(dateTime.c.toLocalTime()))
                dateTime = dga(date, time)
            }
            if (dateTimePeriod.a() != 0) {
                val date = zfa.a(dateTime.a(), dateTimePeriod.a().toLong(), zu4.a)
                val time = sga(Objects.requireNonNull(dateTime.c.toLocalTime()))
                dateTime = dga(date, time)
            }
            instant = bwo.f(dateTime, zone, timeZoneOffset)
            // The nanosecond part is added to the instant after conversion, so it does not go
            // through the local date-time.
            if (dateTimePeriod.g() != 0L) {
                instant = instant.b(zr4.E(dateTimePeriod.g(), un5.NANOSECONDS))
                hjo.d(instant, cwo.t(instant, zone))
            }
            // Converting back checks that the result is still a representable date-time
            hjo.d(instant, cwo.t(instant, zone))
        } catch (e: ArithmeticException) {
            // Both failure kinds are rethrown as dq2 with the cause attached.
            throw dq2("Arithmetic overflow when adding CalendarPeriod to an Instant", e, 4.toByte())
        } catch (e: IllegalArgumentException) {
            throw dq2("Boundaries of Instant exceeded when adding CalendarPeriod", e, 4.toByte())
        }
        return formatPattern(instant, "dd MMM yyyy", locale, false)
    }
}
