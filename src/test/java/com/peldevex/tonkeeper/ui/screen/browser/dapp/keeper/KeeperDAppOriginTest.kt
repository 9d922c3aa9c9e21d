/*
 * Checks which page URLs count as the Keeper dApp, and which of those count as its loyalty page.
 */
package com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeeperDAppOriginTest {
    @Test
    fun onlySecurePagesOfTheDAppsSubdomainsAreTheDApp() {
        val pages = listOf("https://Loyalty.KeeperWallet.com/x", "https://app.keeperwallet.com:443", "http://app.keeperwallet.com",
            "https://keeperwallet.com", "https://app.keeperwallet.com:8443", "https://keeperwallet.com.evil.io")
        // Host case is ignored and port 443 is accepted. Plain http, the bare domain, another port
        // and a host that only begins with the domain are all rejected.
        assertEquals(listOf(true, true, false, false, false, false), pages.map { isKeeperDApp(Uri.parse(it)) })
        assertEquals(listOf(true, false), pages.take(2).map { isLoyaltyPage(Uri.parse(it)) })
    }
}
