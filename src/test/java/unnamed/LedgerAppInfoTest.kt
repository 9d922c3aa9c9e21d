/*
 * Checks how LedgerAppInfo maps the app name a device reports to a LedgerAppId, how it recognises
 * the dashboard, and how it compares versions.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class LedgerAppInfoTest {
    @Test
    fun theAppTheDeviceReportsNamesItsChainAndItsVersionIsCompared() {
        val ethereum = LedgerAppInfo("Ethereum", "1.10.3")
        assertEquals(LedgerAppId.Ethereum, ethereum.device)
        // versionContains holds for an equal or lower version, including the shorter 1.10, and
        // fails for 1.11.0. Since 1.9.9 counts as lower than 1.10.3, the parts compare as numbers,
        // not as text.
        assertEquals(listOf(true, true, true, false), listOf("1.10.3", "1.9.9", "1.10", "1.11.0").map { ethereum.versionContains(it) })
    }

    @Test
    fun theDashboardOrAnUnknownAppNamesNoChain() {
        // Matching is case-sensitive, so lower-case ethereum gives no chain, and neither dashboard
        // name gives one.
        assertEquals(listOf(null, null, null), listOf("BOLOS", "OLOS ", "ethereum").map { LedgerAppInfo(it, "1.0").device })
        // OLOS followed by spaces counts as the dashboard, just as BOLOS does.
        assertEquals(listOf(true, true, false), listOf("BOLOS", "OLOS  ", "Bitcoin").map { LedgerAppInfo(it, "1.0").isBolosDevice })
    }
}
