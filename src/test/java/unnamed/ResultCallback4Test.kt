/*
 * Invokes ResultCallback4 with kinds 0 to 3 on one limit order. Kind 1 hands over a
 * CancelLimitOrderAction that carries the order's first id; the other kinds hand over the order
 * itself.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.math.BigDecimal

class ResultCallback4Test {
    private val order = PerpsLimitOrder(42L, 7L, ValueWidth.LONG, BigDecimal("0.5"), BigDecimal("100"), null,
        PerpsLimitOrderLeg(43L, BigDecimal("110")), null)

    @Test
    fun theCancelActionNamesTheOrderWhileTheOtherActionsHandOverTheOrderItself() {
        val seen = mutableListOf<Any?>()
        // Each invoke adds one value to seen, so an index in seen equals the kind.
        for (kind in 0..3) ResultCallback4({ seen += it }, order, kind.toByte()).invoke()
        // 42 is the first argument the order was built with.
        assertEquals(CancelLimitOrderAction(42L), seen[1])
        for (i in listOf(0, 2, 3)) assertSame(order, seen[i])
    }
}
