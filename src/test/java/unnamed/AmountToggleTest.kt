/*
 * Checks that toggling an amount between crypto and fiat swaps its entered and converted texts and
 * moves the max flag onto the toggled side. toggle returns null when the asset, the amount or the
 * direction does not fit.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AmountToggleTest {
    private val entered = AmountToggle("ton", "5", "10", toFiat = false, sourceIsMax = true)

    @Test
    fun togglingAnAmountSwapsItsTextsAndMaxFlags() {
        assertEquals(AmountToggle("ton", "10", "5", toFiat = true, sourceIsMax = false, toggledIsMax = true), entered.toggle("ton", "10", true, false))
    }

    @Test
    fun aToggleOfAnotherAssetAmountOrTheSameDirectionIsRefused() {
        // The asset differs.
        assertNull(entered.toggle("usdt", "10", true, false))
        // 11 is not the converted text 10.
        assertNull(entered.toggle("ton", "11", true, false))
        // toFiat false repeats the current direction.
        assertNull(entered.toggle("ton", "10", false, false))
    }
}
