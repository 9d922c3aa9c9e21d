package unnamed

import java.util.Locale

/** A language the app can be shown in, by its tag ("default" follows the system). */
class LocaleOption(val tag: String) {
    @Suppress("UNCHECKED_CAST")
    val languageCode: Lazy<String> = lazy(LocaleDisplayFunction(this, 0) as () -> String)

    @Suppress("UNCHECKED_CAST")
    val locale: Lazy<Locale> = lazy(LocaleDisplayFunction(this, 1) as () -> Locale)
}
