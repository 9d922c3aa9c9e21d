/*
 * Runs the Bitcoin account path under Robolectric. A mnemonic is imported through the
 * WalletRepository5 that Koin provides, and its Bitcoin address is read back. That address is
 * wrapped into an AccountId and passed to BitcoinApi, whose requests go to the BitcoinNodeServer
 * started before each test. The outputs that server holds decide the balance, the spendable list
 * and the fee estimate. Separate tests check that create rejects an address from another network,
 * and that the node's error reply reaches the caller as an RpcError.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger
import com.peldevex.blockchain.model.legacy.Wallet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import server.bitcoin.BitcoinNodeServer

/** The funded wallet's Bitcoin account: its address and its balance, read through BitcoinApi from the node's replacement. */
@RunWith(RobolectricTestRunner::class)
class BitcoinBalanceTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report sauce " +
        "bargain tourist mountain exhaust science multiply effort all dry").split(" ")
    /**
     * Both properties are getters, so each read asks Koin again instead of keeping an instance
     * captured when the test was built.
     */
    private val store get() = KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java)
    private val api get() = KoinJavaComponent.get<BitcoinApi>(BitcoinApi::class.java)

    @Before
    fun node() {
        // Started before every test so BitcoinApi's requests have something to answer them; the
        // refusal test needs it as well.
        BitcoinNodeServer.start()
    }

    /**
     * Builds the account BitcoinApi reads, from an address, a fresh BitcoinCoinId source and two
     * nulls.
     */
    private fun account(address: Address) = AccountId(address, BitcoinCoinId.createSource(), null, null)

    @Test
    fun theFundedWalletsAddressAndBalance() = runBlocking {
        val wallet = store.importWallet(phrase, Wallet.Label("Main", "", 0))
        // The non-null assertion fails the test with a NullPointerException if the import stored
        // no Bitcoin address.
        val address = store.getBitcoinAddress(wallet.id)!!
        assertEquals("bc1qmrhvddzy442wwe2kdk93dmh69ramd4fn6z2su6", address)
        // The address text is parsed back into an Address for segwit on mainnet; the next test
        // shows that create throws for an address from another network.
        val account = account(AddressCompanionHolder.create(address, BitcoinCoinId, AddressType.BtcSegwit))
        // Unspent: 80000 (501 confirmations) and 170000 (11) confirmed, 30000 in the mempool; the spent 200000 is gone.
        assertEquals(UTXOBalance(BigInteger.fromInt(250_000), BigInteger.fromInt(30_000)), api.getBalance(account))
        // Only the two confirmed outputs are listed as spendable; the mempool output counts only
        // toward the second balance figure.
        assertEquals(listOf(80_000, 170_000), api.getSpendableOutputs(account).map { it.value.intValue() })
        assertEquals("0.00012", api.estimateFee(account).result)
    }

    @Test
    fun aTestnetAddressIsNoBitcoinAccount() {
        // create checks the network as soon as it is called and puts the rejected address into the
        // exception message.
        val error = assertThrows(IllegalArgumentException::class.java) {
            AddressCompanionHolder.create("tb1qw508d6qejxtdg4y5r3zarvary0c5xw7kxpjzsx", BitcoinCoinId, AddressType.BtcSegwit)
        }
        assertEquals("Address tb1qw508d6qejxtdg4y5r3zarvary0c5xw7kxpjzsx is not valid for Mainnet", error.message)
    }

    /** An address the node can't read: its refusal is reported as "<method> <scheme://host>: <error>" with the status. */
    @Test
    fun theNodesRefusalReachesTheCaller() = runBlocking {
        // Built directly with validated = true instead of through create, so the request reaches
        // the node, which answers with status 400.
        val vouched = Address("1BoatSLRHtKNngkdXEeobR76b53LETtpyX", BitcoinCoinId, AddressType.Default, validated = true)
        // The failure is caught as a value instead of escaping runBlocking. If BitcoinApi threw
        // something other than RpcError, or threw nothing at all, the cast itself fails the test.
        val error = runCatching { api.getBalance(account(vouched)) }.exceptionOrNull() as RpcError
        assertEquals(400, error.code)
        assertEquals("GET http://127.0.0.1: Invalid address 1BoatSLRHtKNngkdXEeobR76b53LETtpyX", error.message)
    }
}
