/*
 * Imports a wallet from a fixed recovery phrase through the repository Koin provides, then reads
 * its Solana account with the RPC client Koin provides, from a local node server started before
 * each test. One test checks the derived address, the accounts of a funded and an unknown key, and
 * the sync check against the node's URL. The other checks that a node error reaches the caller as
 * a JsonRpcException carrying the node's code and message.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.Wallet
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import server.solana.SolanaNodeServer

/** The funded wallet's Solana account: its address and its lamports, read through SolanaRpcClient from the node's replacement. */
@RunWith(RobolectricTestRunner::class)
class SolanaAccountsTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report sauce " +
        "bargain tourist mountain exhaust science multiply effort all dry").split(" ")
    /**
     * Both getters look the instance up on each access rather than caching it, so each test uses
     * whatever Koin holds at that moment.
     */
    private val store get() = KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java)
    private val client get() = KoinJavaComponent.get<SolanaRpcClient>(SolanaRpcClient::class.java)
    private lateinit var url: String

    @Before
    fun node() {
        url = SolanaNodeServer.start()
    }

    @Test
    fun theFundedWalletsAddressAndLamports() = runBlocking {
        val wallet = store.importWallet(phrase, Wallet.Label("Main", "", 0))
        val address = store.getSolanaAddress(wallet.id)!!
        assertEquals("41iuCKzz27WhUTEyuoeVQ4JRUkwiFnJYRDfzqGzAwCY8", address)
        // An account the node doesn't hold answers null, in its place.
        val accounts = client.getMultipleAccounts(listOf(address, "HAgk14JpMQLgt6rVgv7cBQFJWFto5Dqxi472uT3DKpqk"), AccountData.serializer(), false)
        // 2,500,000,000 lamports is 2.5 SOL, at 10^9 lamports per SOL.
        assertEquals(listOf(AccountData(2_500_000_000, "11111111111111111111111111111111"), null), accounts)
        assertTrue(client.isSynced(object : SyncListener {
            override val url = this@SolanaAccountsTest.url
            override fun onFailure(request: HttpRequestBuilder) {}
        }))
    }

    @Test
    fun theNodesRefusalReachesTheCaller() = runBlocking {
        val error = runCatching { client.getMultipleAccounts(listOf("not-a-key"), AccountData.serializer(), false) }.exceptionOrNull()
        // -32602 is JSON-RPC's standard invalid-params error code, passed through unchanged.
        assertEquals(-32602, (error as JsonRpcException).code)
        assertEquals("Invalid param: not-a-key is no public key", error.message)
    }
}
