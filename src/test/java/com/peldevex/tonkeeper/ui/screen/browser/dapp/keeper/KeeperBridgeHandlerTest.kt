/*
 * Checks KeeperBridgeHandler against fakes: credentials that throw for the token "expired", fixed
 * app settings, a referral code for one host, recorded analytics, and a flow that signals the
 * wallet's deactivation. Requests go in through onMessage, answers come out of the responses flow,
 * and screen actions come out of effects. attach() and detach() bound the time a page is present,
 * and the handler's coroutines run in a scope the test cancels at its end.
 */
package com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper

import com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper.KeeperBridgeProtocol.Request
import com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper.KeeperBridgeProtocol.Response
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.io.bytestring.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CloseEffect
import unnamed.Ed25519PublicKey2
import unnamed.ShareEffect

/** The Keeper dApp bridge's native side, driven as a page's messages reach it. */
@RunWith(RobolectricTestRunner::class)
class KeeperBridgeHandlerTest {
    private val key = Ed25519PublicKey2(ByteString(ByteArray(32) { 7 }))
    /**
     * Every analytics call the handler makes, in order, kept for comparison with what the page
     * sent.
     */
    private val tracked = mutableListOf<Pair<String, Map<String, Any?>?>>()
    private val deactivated = MutableSharedFlow<Unit>()
    /**
     * SupervisorJob keeps one failed child from cancelling the others; the scope is cancelled at
     * the test's end, so no handler coroutine outlives it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private fun handler() = KeeperBridgeHandler(
        scope,
        loadCredentials = { expired ->
            if (expired == "expired") throw IOException("no token")
            KeeperBridgeProtocol.Credentials(key, "biometry", "wallet-token")
        },
        appSettings = { KeeperBridgeProtocol.AppSettings("dark", "en") },
        track = { event, params -> tracked += event to params },
        referralCode = { host -> if (host == "loyalty.app.example") "REF1" else null },
        walletDeactivated = deactivated,
    )

    /** The page's data, its analytics (addresses masked), a share; a refresh whose credentials fail is refused. */
    @Test
    fun answersThePage() = runBlocking {
        val handler = handler()
        handler.onMessage(Request.Close("0"))
        handler.attach()
        val responses = handler.responses
        handler.onMessage(Request.GetData("1", "loyalty.app.example"))
        handler.onMessage(Request.RefreshData("2", "expired"))
        handler.onMessage(Request.AnalyticsTrack("3", "open", mapOf("to" to "EQBeXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXlEW",
            "n" to 2, "nested" to mapOf("a" to 1)), "page"))
        handler.onMessage(Request.Share("4", "hello"))
        // Four answers are awaited for the four requests sent after attach(); keying them by
        // queryId lets them arrive in any order.
        val got = withTimeout(5000) { responses.take(4).toList() }.associateBy { it.queryId }

        val data = got.getValue("1") as Response.Data
        assertEquals("wallet-token", data.credentials.walletToken)
        assertEquals(KeeperBridgeProtocol.AppSettings("dark", "en"), data.appSettings)
        assertEquals("REF1", data.referralCode)
        assertEquals(KeeperBridgeProtocol.ErrorCode.Unauthorized, (got.getValue("2") as Response.Failure).error)
        assertTrue(got.getValue("3") is Response.Done && got.getValue("4") is Response.Done)
        // The address value is masked as <hex>, the nested map is dropped and numbers are kept;
        // the handler adds isExternalWebView and the provider name the page passed.
        assertEquals(listOf("open" to mapOf("to" to "<hex>", "n" to 2, "isExternalWebView" to 1, "eventProvider" to "page")), tracked)
        // The close sent before a page was attached was dropped: the first effect is the share.
        assertEquals(ShareEffect("hello"), withTimeout(5000) { handler.effects.first() })

        // The page's unanswered close comes back on detach; the wallet going away closes the screen.
        handler.onMessage(Request.Close("5"))
        // detach() hands back the requests still unanswered, here only the close with id 5.
        assertEquals(listOf("5"), handler.detach().map { it.queryId })
        deactivated.emit(Unit)
        assertEquals(CloseEffect, withTimeout(5000) { handler.effects.first() })
        scope.cancel()
    }
}
