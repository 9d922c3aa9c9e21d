package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** URL checks of the MoonPay web flows against the environment's domain. */
object ArrayIterators {
    /** True for an https URL on the domain of the environment's base URL (api.moonpay.com: moonpay.com). */
    @JvmStatic
    fun isAllowedUrl(environment: MoonPayEnvironment, url: String?): Boolean {
        val host = url?.toHttpUrlOrNull()?.takeIf { it.isHttps }?.host ?: return false
        val domain = environment.baseUrl.toHttpUrlOrNull()?.host?.substringAfter('.') ?: return false
        return host == domain || host.endsWith(".$domain")
    }

    @JvmStatic
    fun matchesBaseUrl(environment: MoonPayEnvironment, url: String?): Boolean = isAllowedUrl(environment, url)
}
