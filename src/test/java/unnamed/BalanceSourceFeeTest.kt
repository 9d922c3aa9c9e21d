/*
 * Checks BalanceSource's single-transaction helpers against a stub that records each batch it is
 * asked for and returns a fixed pair. executeSuspend asks estimateFees with a one-item list, then
 * takes the first fee or passes the error on. A reply with neither fee nor error becomes an
 * ErrorWrapper, and an empty fee list gives null for both.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A chain's fee for one transaction is read from its batch estimate. */
class BalanceSourceFeeTest {
    private val ethereum = WalletRegistry.findByChainAndName("eth", "mainnet")
    /**
     * One Ethereum mainnet transaction, built from an address on that chain and a source the chain
     * creates.
     */
    private val tx = AccountId(Address("0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed", ethereum), ethereum.createSource(), null, null)

    /**
     * Each call makes a fresh stub, so asked holds only that stub's calls.
     */
    private fun source(reply: OptionalPair) = object : BalanceSource {
        val asked = mutableListOf<List<AccountId>>()
        override suspend fun estimateFees(txs: List<AccountId>): OptionalPair { asked += txs; return reply }
        // Throwing here fails the test if the helpers ever use the single-fee method instead of
        // the batch.
        override suspend fun estimateFee(tx: AccountId): OptionalPair = throw AssertionError()
    }

    @Test
    fun oneTransactionsFeeIsTheFirstOfItsBatchEstimate() = runBlocking {
        val fees = source(StaticPair(listOf("fee1", "fee2"), null))
        val one = fees.executeSuspend(tx)
        // One batch call, whose list holds just tx; its first fee, fee1, is the result, and there
        // is no error.
        assertEquals(listOf("fee1", null, listOf(listOf(tx))), listOf(one.first, one.second, fees.asked))
        val none = source(StaticPair(emptyList<Any>(), null)).executeSuspend(tx)
        // An empty fee list gives no fee and no error.
        assertEquals(listOf(null, null), listOf(none.first, none.second))
    }

    @Test
    fun aFailedEstimatePassesItsErrorOnAndAnEmptyReplyBecomesAnError() = runBlocking {
        val down = IOException("down")
        // The same IOException instance comes back as the error.
        assertEquals(listOf(null, down), source(StaticPair(null, down)).executeSuspend(tx).let { listOf(it.first, it.second) })
        val empty = source(StaticPair(null, null)).executeSuspend(tx)
        assertNull(empty.first)
        assertTrue(empty.second is ErrorWrapper)
        // canSend on the same empty reply still gives true with no error.
        assertEquals(listOf(true, null), source(StaticPair(null, null)).canSend(tx, tx.address).let { listOf(it.first, it.second) })
    }
}
