/*
 * Builds one ConfigEntity with distinct test URLs and checks what its derived values and
 * ConfigUrlProvider produce from it. These are the host fallback list, the trading, multichain and
 * service URLs without a trailing slash or reduced to their origin, the websocket URL and an APK
 * offer. Each case copies the base config with one or two fields changed, so the other results
 * stay as in the base. Finally, SpecialFlow4 is checked to pass on only configs that are not
 * hidden, in their original order.
 */
package unnamed

import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.ui.screen.root.SpecialFlow4
import com.peldevex.wallet.api.entity.ApkEntity
import com.peldevex.wallet.api.entity.AppVersion
import com.peldevex.wallet.api.entity.ConfigEntity
import com.peldevex.wallet.api.entity.FlagsEntity
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The remote config's endpoints: which host, URL and socket the app talks to, and which configs reach the root screen. */
@RunWith(RobolectricTestRunner::class)
class ConfigUrlProviderTest {
    /**
     * Every flag is off; none of these cases depend on them.
     */
    private val flags = FlagsEntity(false, false, false, false, false, false, false, false, false, false, false, false, false, false, false)
    /**
     * Positional arguments: five https hosts, then the multichain, trading, service and websocket
     * URLs, with every other field empty, zero, false or null.
     */
    private val config = ConfigEntity(false,
        "https://h1.test/", "https://h2.test/", "https://h3.test/", "https://h4.test/", "https://h5.test/",
        "https://multi.test/v2/", "https://trade.test/api/", "https://earn.test/x/y?z=1#top", "wss://ws.test/connection/websocket",
        "", "", "", "", "", "", 0, flags, "", "", "", "", "", false, false, false, false, "", "", false, "", "", "", "", "",
        emptyList(), "", Coins.ZERO, emptyList(), null, null, "", emptyList(), emptyList(),
        "", "", "", "", "", "", "", "", "", "", "", emptyList(), "", "", "", "", "", RestrictionLevel.Restricted)

    @Test
    fun theConfiguredHostsComeFirstAndEachUrlIsTrimmedOrReducedToItsRoot() {
        // The five configured hosts keep their order and trailing slash, and two built-in hosts
        // follow them.
        assertEquals(listOf("https://h1.test/", "https://h2.test/", "https://h3.test/", "https://h4.test/", "https://h5.test/",
            "https://garvora.io/", "https://toncenterproxy.garvora.io/"), config.lazyValues.value)
        // The primary host is the trading URL without its trailing slash, and the secondary host
        // is the multichain URL treated the same way. The tertiary host is the multichain URL cut
        // to scheme and host. The quaternary host is the service URL cut the same way, so its
        // path, query and fragment are dropped.
        assertEquals(listOf("https://trade.test/api", "https://multi.test/v2", "https://multi.test", "https://earn.test"),
            listOf(config.primaryHost.value, config.secondaryHost.value, config.tertiaryHost.value, config.quaternaryHost.value))
    }

    @Test
    fun anInvalidUrlFallsBackToTheBuiltInOneAndAnInvalidServiceUrlToTheMultichainOrigin() {
        // An empty multichain URL and a trading value that cannot be parsed as a URL.
        val bad = config.copy(multiUrl = "", tradingUrl = "not a url")
        // Each falls back to its built-in counterpart, and the tertiary host becomes the origin of
        // the built-in multichain URL.
        assertEquals(listOf("https://app.geo.walletapp.example/trading", "https://app.geo.walletapp.example/multi", "https://app.geo.walletapp.example"),
            listOf(bad.primaryHost.value, bad.secondaryHost.value, bad.tertiaryHost.value))
        // A service URL with a scheme other than https is rejected and falls back to the
        // multichain origin, not to a built-in value.
        assertEquals("https://multi.test", config.copy(serviceUrl = "ftp://earn.test/").quaternaryHost.value)
        // When both the service and multichain URLs are invalid, the fallback ends at the built-in
        // origin.
        assertEquals("https://app.geo.walletapp.example", bad.copy(serviceUrl = "").quaternaryHost.value)
    }

    @Test
    fun onlyASecureSocketUrlWithAHostIsKept() {
        val builtIn = "wss://app.geo.walletapp.example/connection/websocket"
        // Only the first value is kept: plain ws, wss with an empty host, and empty text all give
        // the built-in socket URL.
        assertEquals(listOf("wss://ws.test/connection/websocket", builtIn, builtIn, builtIn),
            listOf("wss://ws.test/connection/websocket", "ws://ws.test/connection/websocket", "wss:///connection", "")
                .map { ConfigUrlProvider(config.copy(webSocketUrl = it), 5).invoke() })
    }

    @Test
    fun anApkIsOfferedOnlyWhenBothItsVersionAndUrlAreSet() {
        val version = AppVersion("5.2.0")
        // With selector 6 and both the download URL and the version set, the provider returns an
        // ApkEntity holding both.
        assertEquals(ApkEntity("https://dl.test/app.apk", version),
            ConfigUrlProvider(config.copy(apkDownloadUrl = "https://dl.test/app.apk", apkVersion = version), 6).invoke())
        // Either value alone gives null.
        assertNull(ConfigUrlProvider(config.copy(apkDownloadUrl = "https://dl.test/app.apk"), 6).invoke())
        assertNull(ConfigUrlProvider(config.copy(apkVersion = version), 6).invoke())
    }

    @Test
    fun theRootScreenReceivesOnlyConfigsThatAreNotHidden() = runBlocking {
        val other = config.copy(apiHost = "https://other.test/")
        // The hidden copy between the two configs is dropped, and the remaining configs keep their
        // order.
        assertEquals(listOf(config, other), SpecialFlow4(flowOf(config, config.copy(isHidden = true), other)).toList())
    }
}
