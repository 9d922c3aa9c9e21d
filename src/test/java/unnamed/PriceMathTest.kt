/*
 * Checks PriceMath's order arithmetic with small worked numbers: each test calls the functions
 * directly and compares the returned Long values, or, through refused, the BoundsStatus category
 * that an ErrorException carries. Several rounding directions or refusals are gathered into one
 * list so that a single assertion covers them together. The tests share no state, so they can run
 * in any order.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The perps order math: slippage bounds, spreads, step rounding and the ranges a protocol number must keep. */
class PriceMathTest {
    /**
     * Fails the test unless the block throws ErrorException, and returns that exception's category
     * so that refusals can be compared as plain values.
     */
    private fun refused(block: () -> Any): BoundsStatus = assertThrows(ErrorException::class.java) { block() }.category

    @Test
    fun aSlippageBoundRaisesABuyAndLowersASellRoundingUpUnlessAskedDown() {
        // 5000 ppm is 0.5 %, so a buy of 1000 becomes 1005 and a sell becomes 995; both are exact,
        // so the rounding flag has no effect here.
        assertEquals(listOf(1005L, 995L), listOf(PriceMath.applySlippage(1000, 5000, true, false), PriceMath.applySlippage(1000, 5000, false, false)))
        // 999 * 1.005 = 1003.995; 999 * 0.995 = 994.005
        assertEquals(listOf(1004L, 1003L, 995L, 994L), listOf(PriceMath.applySlippage(999, 5000, true, false), PriceMath.applySlippage(999, 5000, true, true),
            PriceMath.applySlippage(999, 5000, false, false), PriceMath.applySlippage(999, 5000, false, true)))
        // With zero slippage the price comes back unchanged, whichever rounding direction is
        // asked.
        assertEquals(1000L, PriceMath.applySlippage(1000, 0, false, true))
    }

    @Test
    fun aSlippageOutsideZeroToAllOrABoundRoundingToNothingIsRefused() {
        // Minus 1 ppm and the whole 1_000_000 ppm both fall outside [0, 1). A sell at price 1 with
        // 50 % slippage, rounded down, gives 0.5 → 0, and a bound of 0 is refused.
        assertEquals(listOf(BoundsStatus.InvalidInput, BoundsStatus.InvalidInput, BoundsStatus.InvalidInput),
            listOf(refused { PriceMath.applySlippage(1000, -1, true, false) }, refused { PriceMath.applySlippage(1000, 1_000_000, false, false) },
                refused { PriceMath.applySlippage(1, 500_000, false, true) }))
        // The message names the allowed range and the rejected value in ppm.
        assertEquals("slippage must be in [0, 1): 1000000 ppm",
            assertThrows(ErrorException::class.java) { PriceMath.applySlippage(1000, 1_000_000, true, false) }.message)
    }

    /**
     * The last flag picks the side, and that side decides which way the gap between the two prices
     * is counted.
     */
    @Test
    fun aSpreadAddsBothRoundedUpSharesAndTheGapOfItsSideNeverBelowZero() {
        // ceil(100 * 50 / 10_000) + ceil(110 * 1000 / 1_000_000) + (110 - 100)
        assertEquals(12L, PriceMath.computeSpread(100, 110, 50, 1000, true))
        // On the false side the gap is the first price less the second, 100 - 110. That is below
        // zero, so it counts as 0 and leaves the two rounded-up shares, 1 + 1.
        assertEquals(2L, PriceMath.computeSpread(100, 110, 50, 1000, false))
        // Reversed prices with zero bps and zero ppm: both shares are 0, and the gap is 110 - 100
        // = 10.
        assertEquals(10L, PriceMath.computeSpread(110, 100, 0, 0, false))
    }

    /**
     * The product may pass Long.MAX_VALUE as long as the quotient fits. A negative input, a zero
     * divisor or a quotient that does not fit is refused.
     */
    @Test
    fun aQuotientOfAProductBeyondALongIsExactAndOnlyAQuotientThatFitsIsKept() {
        // MAX_VALUE * 1_000_000 overflows a Long, but the quotient by 2_000_000 is MAX_VALUE / 2
        // plus one half, and rounding up gives MAX_VALUE / 2 + 1.
        assertEquals(Long.MAX_VALUE / 2 + 1, PriceMath.mulDivRound(Long.MAX_VALUE, 1_000_000, 2_000_000, true))
        // Rounding down drops the half.
        assertEquals(Long.MAX_VALUE / 2, PriceMath.mulDivRound(Long.MAX_VALUE, 1_000_000, 2_000_000, false))
        assertEquals(3L, PriceMath.divideRoundUp(2, 1_000_001))
        // A negative input and a quotient too big for a Long, here MAX_VALUE * 3 / 2, are
        // UnrepresentableValue, while a zero divisor is InvalidRules. multiplyToLong also refuses
        // a product that overflows.
        assertEquals(listOf(BoundsStatus.UnrepresentableValue, BoundsStatus.InvalidRules, BoundsStatus.UnrepresentableValue, BoundsStatus.UnrepresentableValue),
            listOf(refused { PriceMath.mulDivRound(-1, 5, 2, false) }, refused { PriceMath.mulDivRound(1, 5, 0, false) },
                refused { PriceMath.mulDivRound(Long.MAX_VALUE, 3, 2, false) }, refused { PriceMath.multiplyToLong(Long.MAX_VALUE, 2) }))
    }

    @Test
    fun anAmountIsRoundedToItsStepOnlyWhenOffItAndAStepBelowOneIsRefused() {
        // 7 is off the step 3, so rounding up gives 9 and rounding down gives 6; 6 is already on
        // the step and stays. The true flag of roundToStep means down.
        assertEquals(listOf(9L, 6L, 9L, 6L, 6L), listOf(PriceMath.roundUpToStep(7, 3), PriceMath.roundUpToStep(6, 3),
            PriceMath.roundToStep(7, 3, false), PriceMath.roundToStep(7, 3, true), PriceMath.roundToStep(6, 3, false)))
        // Steps of 0 and -3 are both refused as InvalidRules, in both functions.
        assertEquals(listOf(BoundsStatus.InvalidRules, BoundsStatus.InvalidRules), listOf(refused { PriceMath.roundUpToStep(7, 0) }, refused { PriceMath.roundToStep(7, -3, true) }))
    }

    @Test
    fun pricesPowersOfTenAndSumsKeepTheirRanges() {
        // The protocol price range starts at 1 and ends at 4_294_967_295, the largest unsigned
        // 32-bit value; both ends pass.
        PriceMath.checkPrice(1, "price")
        PriceMath.checkPrice(4_294_967_295L, "price")
        // One past the top is refused. The name passed in opens the message and becomes the
        // error's detail.
        val high = assertThrows(ErrorException::class.java) { PriceMath.checkPrice(4_294_967_296L, "triggerPrice") }
        assertEquals(listOf<Any?>(BoundsStatus.UnrepresentableValue, "triggerPrice is outside the protocol price range: 4294967296", "triggerPrice"),
            listOf(high.category, high.message, high.detail))
        // A price of zero is below the range.
        assertEquals(BoundsStatus.UnrepresentableValue, refused { PriceMath.checkPrice(0, "price") })
        // pow10 accepts exponents 0 to 18; 10^18 is the largest power of ten a Long holds.
        assertEquals(listOf(1L, 1_000_000_000_000_000_000L), listOf(PriceMath.pow10(0), PriceMath.pow10(18)))
        // An exponent of 19 would overflow and a negative one has no whole result, so both are
        // refused as InvalidRules.
        assertEquals(listOf(BoundsStatus.InvalidRules, BoundsStatus.InvalidRules), listOf(refused { PriceMath.pow10(19) }, refused { PriceMath.pow10(-1) }))
        // An upward overflow clamps at Long.MAX_VALUE, while an ordinary sum such as 7 + (-2) = 5
        // is exact.
        assertEquals(listOf(Long.MAX_VALUE, 5L), listOf(PriceMath.saturatingAdd(Long.MAX_VALUE, 1), PriceMath.saturatingAdd(7, -2)))
        // A downward overflow does not clamp to MIN_VALUE; it is refused.
        assertEquals(BoundsStatus.UnrepresentableValue, refused { PriceMath.saturatingAdd(Long.MIN_VALUE, -1) })
        // addExact refuses any overflow instead of clamping.
        assertEquals(BoundsStatus.UnrepresentableValue, refused { PriceMath.addExact(Long.MAX_VALUE, 1) })
    }
}
