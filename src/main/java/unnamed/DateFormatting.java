/*
 * Formats an epoch-millisecond time with one of two US-locale formats, chosen by how many calendar
 * months back it falls from today in the system zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Locale;

public abstract class DateFormatting {
    public static final SimpleDateFormat distantFormat;
    public static final SimpleDateFormat recentFormat;

    static {
        Locale locale = Locale.US;
        distantFormat = new SimpleDateFormat("", locale);
        recentFormat = new SimpleDateFormat("", locale);
    }

    /**
     * Months are counted from calendar fields, not elapsed days, so the previous month's last day
     * counts as one month back.
     */
    public static String formatRelativeDate(long j) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(j);
            ZoneId zoneId = ZoneId.systemDefault();
            LocalDate localDate = Instant.ofEpochMilli(j).atZone(zoneId).toLocalDate();
            LocalDate today = ZonedDateTime.now(zoneId).toLocalDate();
            // At least one calendar month back, unless the date was yesterday.
            if ((today.getMonthValue() - localDate.getMonthValue()) + ((today.getYear() - localDate.getYear()) * 12) >= 1 && !localDate.equals(today.minusDays(1L))) {
                return distantFormat.format(calendar.getTime());
            }
            // The current month, future times (negative month distance) and yesterday across a
            // month boundary all use the recent format.
            return recentFormat.format(calendar.getTime());
        } catch (Throwable unused) {
            // Any failure yields this fixed text instead of propagating.
            return "zero";
        }
    }
}
