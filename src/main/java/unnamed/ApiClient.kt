package unnamed

import java.util.Locale
import okhttp3.OkHttpClient

/**
 * The API facade that Koin hands to repositories and screens: the HTTP client their requests
 * share, and the user agent suffix the program adds to its web views.
 */
class ApiClient(private val okHttpClient: OkHttpClient, val userAgent: String) {

    fun httpClient(): OkHttpClient = okHttpClient

    /** The answers that are loaded once and kept (the currencies list: CurrencyViewModel). */
    val cache = RequestCache(0)

    /** The user's region, as the country of the device locale ("" when the locale has none). */
    fun region(): String = Locale.getDefault().country
}
