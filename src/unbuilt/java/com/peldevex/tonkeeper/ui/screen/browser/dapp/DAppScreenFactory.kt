/*
 * Picks the screen that shows a dApp url and hands it its open arguments. ownScreen returns a
 * screen constructor for earn or keeper urls, or null otherwise. create packs its parameters into
 * DAppArgs, builds the chosen screen or a plain DAppScreen for the wallet, and calls setArgs
 * before returning it.
 */
package com.peldevex.tonkeeper.ui.screen.browser.dapp

import android.net.Uri
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.tonkeeper.manager.earn.EarnUrlResolver
import com.peldevex.tonkeeper.ui.screen.browser.analytics.DappOpenAnalytics
import com.peldevex.tonkeeper.ui.screen.browser.dapp.earn.EarnDAppScreen
import com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper.KeeperDAppScreen
import com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper.isKeeperDApp

/**
 * Maps a dApp url to the DAppScreen variant that should show it.
 */
class DAppScreenFactory(private val earnUrlResolver: EarnUrlResolver) {

    /**
     * Earn is checked first, so a url that matches both checks gets EarnDAppScreen.
     */
    private fun ownScreen(url: Uri): ((WalletEntity) -> DAppScreen)? = when {
        earnUrlResolver.isEarn(url) -> ::EarnDAppScreen
        url.isKeeperDApp -> ::KeeperDAppScreen
        else -> null
    }

    /**
     * Arguments go to DAppArgs by position, where source comes before iconUrl, unlike in this
     * signature.
     */
    fun create(
        wallet: WalletEntity,
        title: String,
        url: Uri,
        iconUrl: String,
        source: String,
        forceConnect: Boolean = false,
        analytics: DappOpenAnalytics? = null,
        utm: UtmParameters = UtmParameters.EMPTY
    ): DAppScreen = create(
        wallet = wallet,
        args = DAppArgs(
            title,
            url,
            source,
            iconUrl,
            forceConnect,
            analytics,
            utm
        )
    )

    /**
     * Uses the same check as create, so true means create returns an earn or keeper screen.
     */
    fun hasOwnScreen(url: Uri): Boolean = ownScreen(url) != null

    private fun create(wallet: WalletEntity, args: DAppArgs): DAppScreen {
        val screen = (ownScreen(args.url)?.invoke(wallet) ?: DAppScreen(wallet))
        // Every screen gets its args here, whichever constructor built it.
        screen.setArgs(args)
        return screen
    }
}
