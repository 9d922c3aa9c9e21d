package unnamed

import java.util.Locale
import okhttp3.OkHttpClient

/**
 * The API facade that Koin hands to repositories and screens: the HTTP client their requests
 * share, and the user agent suffix the program adds to its web views.
 */
class ApiClient(private val okHttpClient: OkHttpClient, val userAgent: String) {

    fun httpClient(): OkHttpClient = okHttpClient

    /** The user's region, as the country of the device locale ("" when the locale has none). */
    fun region(): String = Locale.getDefault().country
}
