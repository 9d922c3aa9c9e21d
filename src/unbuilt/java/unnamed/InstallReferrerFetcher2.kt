/*
 * Waits up to three seconds for an install referrer from a supplied source, returning null on
 * timeout or failure while letting cancellation propagate; the companion check accepts only http
 * or https URIs whose lowercased host is in a trusted set.
 */
package unnamed

import android.net.Uri
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.withTimeoutOrNull

class AppsFlyerInstallReferrerFetcher {

    companion object {
        private const val TIMEOUT_MS = 3_000L

        @JvmStatic
        fun isAllowedUri(uri: Uri): Boolean {
            val host = uri.host?.lowercase(Locale.ROOT)
            return host in DeepLinkBuilder.TRUSTED_DEEP_LINK_HOSTS &&
                    (uri.scheme == "https" || uri.scheme == "http")
        }
    }

    val lock = Any()
    var started = false
    var finished = false
    var referrer: String? = null
    val pendingRequest = AtomicReference<CoroutineCallback?>(null)

    suspend fun fetchInstallReferrer(source: InstallReferrerSource): String? {
        try {
            val value = withTimeoutOrNull(TIMEOUT_MS) {
                source.awaitReferrer()
            }
            // Null here means either the timeout expired or the source itself produced null, and
            // both cases are logged as a timeout.
            if (value == null) {
                AppLogger.debug("AppsFlyer", "install referrer timed out")
                return null
            }
            return value
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            AppLogger.logError(t)
            return null
        }
    }
}
