/*
 * Configures an in-app DApp screen for Keeper pages by reusing the shared origin rules and host
 * check, turning off TonConnect injection, and drawing its own pages under the system bars with a
 * close button. After the base web view setup runs, it removes any web message listener named
 * ReactNativeWebView where supported and appends the API client's user agent.
 */
package com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.ui.component.TonConnectWebView
import com.peldevex.tonkeeper.ui.screen.browser.dapp.inapp.InAppDAppScreen
import org.koin.android.ext.android.inject
import unnamed.ApiClient

class KeeperDAppScreen(wallet: WalletEntity) : InAppDAppScreen(wallet) {

    private val api: ApiClient by inject()

    private fun applyUserAgent(webView: TonConnectWebView) {
        val suffix = api.userAgent
        val current = webView.settings.userAgentString.orEmpty()
        // The append is skipped when the suffix is already present, so recreating the web view
        // never adds it twice, and trim drops the leading space when the current string is empty.
        if (!current.contains(suffix)) {
            webView.settings.userAgentString = "$current $suffix".trim()
        }
    }

    override val fragmentName: String = "KeeperDAppScreen"

    override val dappBridges: KeeperDAppViewModel by walletViewModel()

    override val originRules: Set<String> = keeperDAppOriginRules

    override val drawsOwnPagesUnderSystemBars: Boolean = true

    override val isTonConnectInjectionEnabled: Boolean = false

    override fun isOwnPage(uri: Uri): Boolean = isKeeperDApp(uri)

    override val showsCloseOverOwnPages: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is blocked while the header is hidden or the page can still scroll up.
        refreshView.setOnChildScrollUpCallback { _, _ -> headerHidden || webView.canScrollVertically(-1) }
    }

    override fun onWebViewCreated(webView: TonConnectWebView) {
        super.onWebViewCreated(webView)

        // The feature check guards the removal on WebView builds that lack web message listener
        // support.
        if (WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            WebViewCompat.removeWebMessageListener(webView, "ReactNativeWebView")
        }

        applyUserAgent(webView)
    }
}
