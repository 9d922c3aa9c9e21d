/*
 * Checks two amount comparisons. Slippage accepts a quote from 97% of the limit up to the limit
 * itself, and approximate equality holds for amounts less than 0.01 apart.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test

class AmountRulesTest {
    @Test
    fun aQuoteIsWithinSlippageUpToThreePercentBelowTheLimit() {
        val limit = BigInteger.valueOf(1000)
        // With a limit of 1000, 970 and 1000 pass, while 969, 1001, zero and a negative fail.
        assertEquals(listOf(true, true, false, false, false, false),
            listOf(970L, 1000L, 969L, 1001L, 0L, -5L).map { SlippageMath.isWithinSlippage(BigInteger.valueOf(it), limit) })
    }

    @Test
    fun amountsMatchWhenLessThanACentApart() {
        // "0.005" against an expected "0" is under a cent apart, yet it fails, so a zero
        // expectation is not matched by the distance rule alone.
        assertEquals(listOf(true, true, false, false),
            listOf("1.009" to "1.00", "0.991" to "1.00", "1.01" to "1.00", "0.005" to "0").map { (a, e) -> AmountUtils.isApproximatelyEqual(BigDecimal(e), BigDecimal(a)) })
    }
}
