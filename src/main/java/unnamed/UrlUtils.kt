package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object UrlUtils {
    /**
     * The URL parsed, or the default one where it is no valid http(s) URL.
     */
    @JvmStatic
    fun parseOrDefault(url: String, default: String): HttpUrl = url.toHttpUrlOrNull() ?: default.toHttpUrl()
}
