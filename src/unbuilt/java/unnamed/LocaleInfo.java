/*
 * Caches the default time zone's current offset in minutes and a lowercase language-country tag.
 * updateLocale fills both values, and each getter calls checkInitialized before returning its
 * field.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends MeasurementCache {
    public long timeOffsetMinutes;
    public String localeTag;

    public LocaleInfo(MeasurementService service) {
        super(service, 0);
    }

    @Override
    public final boolean updateLocale() {
        Calendar calendar = Calendar.getInstance();
        // Both offsets are in milliseconds. For example, 7,200,000 + 3,600,000 gives 180 minutes.
        this.timeOffsetMinutes = (long) (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000L;
        Locale locale = Locale.getDefault();
        // Lowercasing with Locale.ENGLISH keeps the result independent of the default locale's
        // case rules.
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // Language "en" with country "US" gives "en-us", and an empty country leaves "en-".
        StringBuilder builder = new StringBuilder(String.valueOf(language).length() + 1 + String.valueOf(country).length());
        builder.append(language);
        builder.append('-');
        builder.append(country);
        this.localeTag = builder.toString();
        // Always returns false after updating both fields.
        return false;
    }

    public final long getTimeOffsetMinutes() {
        this.checkInitialized();
        return this.timeOffsetMinutes;
    }

    public final String getLocaleTag() {
        this.checkInitialized();
        return this.localeTag;
    }
}
