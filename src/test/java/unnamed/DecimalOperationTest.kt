/*
 * Calls DecimalOperation directly as a suspend function with a no-op continuation. It checks that
 * the operation code picks one of three results built from the decimal and the int: a product, a
 * PerpsAutoCloseTerms or a PercentChange.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class DecimalOperationTest {
    /**
     * The continuation ignores any result; the tests expect invoke to return its value directly
     * rather than suspend.
     */
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}
    private fun run(op: Int, value: BigDecimal, n: Int) = DecimalOperation(3, null, op.toByte()).invoke(value, n, done)

    @Test
    fun eachOperationBuildsItsResultFromTheDecimalAndTheCount() {
        // Code 1 multiplies: 1.25 × 3 = 3.75. BigDecimal equality also compares scale, so the
        // product must keep the scale of 2.
        assertEquals(BigDecimal("3.75"), run(1, BigDecimal("1.25"), 3))
        val terms = run(0, BigDecimal("2.5"), 10) as PerpsAutoCloseTerms
        assertEquals(10, terms.leverage)
        assertEquals(BigDecimal("2.5"), terms.limitPrice)
        assertEquals(PercentChange(6, BigDecimal("0.1")), run(2, BigDecimal("0.1"), 6))
    }
}
