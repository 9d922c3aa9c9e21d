/*
 * Yields one view of a locale option, chosen by kind: the language prefix, a Locale, the display
 * name, or the language name in its own locale.
 */
package unnamed

import java.util.Locale

class LocaleDisplayFunction(private val localeData: LocaleOption, private val kind: Byte) : () -> Any {
    override fun invoke(): Any = with(localeData) {
        when (kind.toInt()) {
            // For example, "en-US" gives "en".
            0 -> tag.split("-")[0]
            1 -> Locale(languageCode.value)
            2 -> if (tag != "default") locale.value.displayName else "default"
            else -> if (tag == "default") "" else locale.value.getDisplayLanguage(locale.value)
        }
    }
}
