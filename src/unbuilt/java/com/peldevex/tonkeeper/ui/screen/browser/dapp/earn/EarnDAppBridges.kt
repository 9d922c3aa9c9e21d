/*
 * Assembles the two bridges the earn web page talks to: a native bridge serving page configuration
 * and native methods, and an EVM provider bridge bound to one wallet. Sign callbacks from the EVM
 * handler go to the earn analytics, and a signed eth_sendTransaction also stamps the wallet in the
 * portfolio dirty flags. One native methods object backs the injected config, the native handler
 * and theme changes, so onThemeChanged reaches the page through it.
 */
package com.peldevex.tonkeeper.ui.screen.browser.dapp.earn

import android.os.SystemClock
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.manager.earn.EarnUrlResolver
import com.peldevex.tonkeeper.ui.screen.browser.dapp.evm.EvmProviderHandler
import com.peldevex.tonkeeper.ui.screen.browser.dapp.evm.EvmProviderProtocol
import com.peldevex.tonkeeper.ui.screen.browser.dapp.evm.EvmSignListener
import com.peldevex.tonkeeper.ui.screen.browser.dapp.nativebridge.NativeBridgeHandler
import com.peldevex.tonkeeper.ui.screen.browser.dapp.nativebridge.NativeBridgeProtocol
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import unnamed.AccountRepository
import unnamed.Analytics
import unnamed.BridgeSource
import unnamed.BridgeStarter
import unnamed.ConfirmSheetQueue
import unnamed.NumericIdentifiable
import unnamed.Origin
import unnamed.PortfolioDirtyFlags
import unnamed.SettingsRepository
import unnamed.WCProviderRepository

class EarnDAppBridges(
    private val wallet: WalletEntity,
    private val accountRepository: AccountRepository,
    private val providerRepository: WCProviderRepository,
    private val evmProtocol: EvmProviderProtocol,
    private val analytics: Analytics,
    private val settingsRepository: SettingsRepository,
    private val earnUrlResolver: EarnUrlResolver,
    private val confirmSheetQueue: ConfirmSheetQueue,
    private val portfolioDirtyFlags: PortfolioDirtyFlags,
    openedFrom: Origin,
) : BridgeStarter() {

    /**
     * This is public and is shared with the EVM listener below, so close events and sign events
     * carry the same entry point.
     */
    val earnAnalytics = EarnDAppAnalytics(openedFrom)
    /**
     * Native methods report through the general analytics tracker and read the theme through a
     * function reference, so each read sees the current setting.
     */
    private val nativeMethods = EarnNativeMethods(
        emit = analytics::simpleTrackEvent,
        theme = ::currentTheme,
    )

    private fun currentTheme(): String = if (settingsRepository.isLightTheme) {
        "light"
    } else {
        "dark"
    }

    private fun evmBridge(scope: CoroutineScope): BridgeSource {

        // Every callback is forwarded to earnAnalytics; only onSigned adds any behaviour of its
        // own.
        val listener = object : EvmSignListener {
            private val delegate = earnAnalytics
            override fun onRequested(request: EvmProviderProtocol.Message.Request, chain: NumericIdentifiable) {
                delegate.onRequested(request, chain)
            }

            override fun onRejected(request: EvmProviderProtocol.Message.Request, chain: NumericIdentifiable) {
                delegate.onRejected(request, chain)
            }

            override fun onSigned(request: EvmProviderProtocol.Message.Request, chain: NumericIdentifiable) {
                earnAnalytics.onSigned(request, chain)
                // Only the send method stamps the wallet's entry, with elapsed realtime keyed by
                // wallet id; personal and typed-data signatures leave it untouched.
                if (request.method == "eth_sendTransaction") {
                    // a sent transaction makes the wallet's portfolio stale
                    portfolioDirtyFlags.dirtyTimestamps[wallet.id] = SystemClock.elapsedRealtime()
                }
            }

            override fun onFailed(request: EvmProviderProtocol.Message.Request, chain: NumericIdentifiable, code: Int, message: String) {
                delegate.onFailed(request, chain, code, message)
            }
        }

        return BridgeSource(
            evmProtocol, EvmProviderHandler(
                scope,
                wallet.id,
                "Earn",
                providerRepository,
                confirmSheetQueue,
                getAccounts = {
                    if (!wallet.supportsEvm) {
                        // A wallet without EVM support exposes an empty account list to the page
                        // instead of raising an error.
                        emptyList()
                    } else {
                        accountRepository.getAccounts(wallet.id)
                    }
                },
                listener = listener
            )
        )
    }

    private fun nativeBridge(): BridgeSource =
        BridgeSource(NativeBridgeProtocol(::nativeConfig), NativeBridgeHandler(nativeMethods))

    /**
     * Because it is passed as a function reference, theme, locale and featured vaults are read
     * each time the protocol asks for config; locale extensions are stripped before the language
     * tag is built.
     */
    private fun nativeConfig(): JSONObject = JSONObject()
        .put("theme", nativeMethods.injectTheme())
        .put("locale", settingsRepository.locale.stripExtensions().toLanguageTag())
        .put("featuredVaults", earnUrlResolver.featuredVaults)

    /**
     * Each call builds a new native bridge and a new EVM bridge, and the EVM handler is tied to
     * the given scope.
     */
    override fun createBridges(scope: CoroutineScope): List<BridgeSource> = listOf(
        nativeBridge(),
        evmBridge(scope),
    )

    /**
     * The change goes through the same native methods object that the native bridge was built
     * with.
     */
    fun onThemeChanged() {
        nativeMethods.onThemeChanged()
    }

}
