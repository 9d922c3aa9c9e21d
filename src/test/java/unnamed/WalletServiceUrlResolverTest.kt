/*
 * Tests WalletServiceUrlResolver.findWalletServiceUrl. It takes the JSON for the given namespace
 * and walks its walletService array. It returns the URL of the first entry whose methods list the
 * requested name exactly.
 */
package unnamed

import com.walletconnect.foundation.util.Logger
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WalletServiceUrlResolverTest {
    /**
     * Collects only error messages, so the test can count logged parse failures.
     */
    private val errors = ArrayList<String>()
    private val resolver = WalletServiceUrlResolver(object : Logger {
        override fun log(logMsg: String?) = Unit
        override fun log(throwable: Throwable?) = Unit
        override fun error(errorMsg: String?) { errors += errorMsg.orEmpty() }
        override fun error(throwable: Throwable?) = Unit
    })

    /**
     * Entries in order: eth_sign at a.test, wallet_pay with a bad URL, wallet_pay with no URL, and
     * both methods at pay.test.
     */
    private val services = """{"walletService":[{"url":"https://a.test","methods":["eth_sign"]},{"url":"not a url","methods":["wallet_pay"]},""" +
        """{"methods":["wallet_pay"]},{"url":"https://pay.test/rpc","methods":["wallet_getAssets","wallet_pay"]}]}"""

    @Test
    fun theFirstServiceListingTheMethodGivesItsUrl() {
        // wallet_pay passes over the bad and missing URLs and reaches the last entry.
        assertEquals(URL("https://pay.test/rpc"), resolver.findWalletServiceUrl("wallet_pay", "eip155", mapOf("eip155" to services)))
        assertEquals(URL("https://a.test"), resolver.findWalletServiceUrl("eth_sign", "eip155", mapOf("eip155" to services)))
    }

    @Test
    fun noPropertyNoMatchingMethodOrBadJsonGiveNoUrl() {
        assertNull(resolver.findWalletServiceUrl("wallet_pay", "solana", mapOf("eip155" to services)))
        // Method names must match whole, so a prefix finds nothing.
        assertNull(resolver.findWalletServiceUrl("wallet_pa", "eip155", mapOf("eip155" to services)))
        assertNull(resolver.findWalletServiceUrl("wallet_pay", "eip155", mapOf("eip155" to """{"other":[]}""")))
        // A missing namespace, an unmatched method and a missing walletService key return null
        // without logging.
        assertEquals(listOf<String>(), errors)
        assertNull(resolver.findWalletServiceUrl("wallet_pay", "eip155", mapOf("eip155" to "{walletService")))
        // Only JSON that cannot be parsed logs an error.
        assertEquals(1, errors.count { it.startsWith("Failed to parse scopedProperties JSON: ") })
    }
}
