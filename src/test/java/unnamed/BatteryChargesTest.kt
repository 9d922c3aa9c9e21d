/*
 * Checks CoinDivision's three divisions on fixed amounts. ceilCount divides a coin amount by a
 * price given as text and rounds away from zero. nonNegativeCeilCount does the same but never
 * returns less than zero. roundedQuotient divides a decimal by a count given as text and rounds
 * half up. Each test calls these functions directly and shares no state.
 */
package unnamed

import com.peldevex.icu.Coins
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** How many battery charges an amount is worth. */
class BatteryChargesTest {
    /**
     * Every amount is a Coins built with the same first argument 9, so only the decimal value
     * differs between cases.
     */
    private fun ton(value: String) = Coins(9, BigDecimal(value))

    @Test
    fun aFeeTakesWholeChargesRoundedUpAndNeverBelowNone() {
        // 0.25 / 0.1 = 2.5 becomes 3, and 0.2 / 0.1 is exactly 2, so it stays 2. ceilCount takes
        // -2.5 away from zero to -3, and the non-negative form turns that into 0.
        assertEquals(3, CoinDivision.nonNegativeCeilCount(ton("0.25"), "0.1"))
        assertEquals(2, CoinDivision.nonNegativeCeilCount(ton("0.2"), "0.1"))
        assertEquals(-3, CoinDivision.ceilCount(ton("-0.25"), "0.1"))
        assertEquals(0, CoinDivision.nonNegativeCeilCount(ton("-0.25"), "0.1"))
    }

    @Test
    fun aZeroAmountOrANonPositiveChargePriceGivesNoCharges() {
        assertEquals(0, CoinDivision.ceilCount(ton("0"), "0.1"))
        // A price of zero or below gives 0 instead of an ArithmeticException, unlike
        // roundedQuotient's zero divisor below.
        assertEquals(0, CoinDivision.ceilCount(ton("1"), "0"))
        assertEquals(0, CoinDivision.ceilCount(ton("1"), "-0.1"))
    }

    @Test
    fun aQuotientIsRoundedHalfUpAndAZeroDivisorFails() {
        // The decimal is divided by the text: 10 / 4 = 2.5 rounds half up to 3, and 9 / 4 = 2.25
        // rounds to 2. A text of 0 throws.
        assertEquals(listOf(3, 2), listOf(CoinDivision.roundedQuotient("4", BigDecimal(10)), CoinDivision.roundedQuotient("4", BigDecimal(9))))
        assertThrows(ArithmeticException::class.java) { CoinDivision.roundedQuotient("0", BigDecimal.TEN) }
    }
}
