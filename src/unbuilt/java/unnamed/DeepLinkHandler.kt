/*
 * Decides whether a URI counts as an app link, either through the link checker or through a fixed
 * host list and a custom scheme rule. It exposes a buffered channel of deep links as a flow in
 * which each value reaches one collector. Install referrer handling gets the first install time
 * and the attribution store's mark function.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class DeepLinkHandler(private val context: Context) {
    private val channel = Channel<DeepLink?>(Channel.BUFFERED)
    val flow = channel.receiveAsFlow()
    private val linkChecker = InstallReferrerFetcher2()
    private val installReferrer = InstallReferrerHandler(
        AttributionStorage(context)::markInstallReported,
        this::firstInstallTime,
    )

    /**
     * Returns null instead of throwing when the package lookup fails.
     */
    private fun firstInstallTime(): Long? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun isAppLink(uri: Uri): Boolean {
        return linkChecker.isAllowedUri(uri) || uri.isDeepLink
    }

    companion object {
        private val ALLOWED_HOSTS = setOf(
            "applink.walletapp.example",
            "applink-alternate.walletapp.example",
            "link.walletapp.example",
        )

        val Uri.isDeepLink: Boolean
            get() =
                host?.lowercase(Locale.ROOT) in ALLOWED_HOSTS ||
                        scheme == "walletapp" && host == "open" && getQueryParameter("link_click_id") != null
    }
}
