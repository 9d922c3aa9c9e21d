/*
 * Checks that a Gas fee's amount is its gas limit times its price, and that its asset is the
 * chain's own coin.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test

class FeeAmountTest {
    @Test
    fun aGasFeeIsLimitTimesPriceInTheChainsCoin() {
        val ethereum = WalletRegistry.findByChainAndName("eth", "mainnet")
        val fee: AccountProvider = Gas(ethereum.createSource(), BigInteger.fromLong(21000), BigInteger.fromLong(2_000_000_000))
        // 21,000 × 2,000,000,000 = 42,000,000,000,000.
        assertEquals(BigInteger.parseString("42000000000000"), fee.amount)
        assertEquals(ethereum, fee.asset.chain)
        assertEquals("eth/mainnet/coin", fee.asset.id)
        // A fresh coin source must give an equal Value, so assets compare by content.
        assertEquals(Value(fee.asset, fee.amount), Value(ethereum.createSource(), fee.amount))
    }
}
