/*
 * Process-wide volatile statics: a default Locale that starts null and a cached AppInfo set to
 * AppInfo.EMPTY.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleDefaults {
    public static volatile Locale defaultLocale;
    public static volatile AppInfo cachedStyle;

    static {
        AppInfo appInfo = AppInfo.EMPTY;
        cachedStyle = AppInfo.EMPTY;
    }
}
