package unnamed

import java.util.Locale

/** Lower case of a string in the given locale. */
object TextCase {
    @JvmStatic fun lower(locale: Locale, s: String, unused: Locale): String = s.lowercase(locale)
    @JvmStatic fun lowercase(locale: Locale, s: String, unused: Locale): String = s.lowercase(locale)
}
