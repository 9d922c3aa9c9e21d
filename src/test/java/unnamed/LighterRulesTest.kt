/*
 * Checks the rules behind a transaction: ClientOrderIndex hands out order indexes, and ParamChecks
 * validates nonce, expiry and ranges and formats numbers. Robolectric supplies the application
 * context that ClientOrderIndex is built on. A second index built on the same context continues
 * where the first one stopped.
 */
package unnamed

import kotlinx.serialization.json.JsonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LighterRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun clientOrderIndexesGrowAndAreKeptAcrossInstances() {
        val first = ClientOrderIndex(context)
        // nextIndex returns the larger of the asked value and one past the last index given. Here
        // that is 5, then 6 because 5 is taken, then 100.
        assertEquals(listOf(5L, 6L, 100L), listOf(first.nextIndex(5), first.nextIndex(5), first.nextIndex(100)))
        // A new instance on the same context still knows that 100 was given, so even a negative
        // ask yields 101.
        assertEquals(101L, ClientOrderIndex(context).nextIndex(-7))
    }

    @Test
    fun anExhaustedClientOrderIndexIsRefused() {
        val index = ClientOrderIndex(context)
        // One below the all-ones 48-bit value is still granted. The next index would be
        // 0xffffffffffff, and that is refused.
        assertEquals(0xfffffffffffeL, index.nextIndex(0xfffffffffffeL))
        val error = assertThrows(ErrorException::class.java) { index.nextIndex(1) }
        assertEquals(listOf("client order index is exhausted", BoundsStatus.ProtocolFailure), listOf(error.message, error.category))
    }

    @Test
    fun aTransactionsNonceExpiryAndRangesAreCheckedAtTheirBounds() {
        // Nonce 0 and an expiry of 0xffffffffffff are the accepted extremes; an expiry of
        // 0x1000000000000 or -1 is not.
        ParamChecks.checkNonceAndExpiry(0, 0xffffffffffffL)
        ParamChecks.checkInRange("amount", 10, 10, 20)
        ParamChecks.checkInRange("amount", 20, 10, 20)
        // With both values -1, the nonce check fails first. A range failure's message is the field
        // name alone, and both ends of the range are inclusive.
        val errors = listOf({ ParamChecks.checkNonceAndExpiry(-1, -1) }, { ParamChecks.checkNonceAndExpiry(0, 0x1000000000000L) },
            { ParamChecks.checkNonceAndExpiry(0, -1) }, { ParamChecks.checkInRange("amount", 9, 10, 20) }, { ParamChecks.checkInRange("fee", 21, 10, 20) })
            .map { assertThrows(IllegalStateException::class.java) { it() }.message }
        assertEquals(listOf("nonce too low", "invalid expiredAt", "invalid expiredAt", "amount", "fee"), errors)
    }

    @Test
    fun numbersOfATransactionAreWrittenAsSixteenDigitHexAndKeyedJson() {
        // toHexLong writes 0x plus sixteen zero-padded lowercase digits, and writes a negative
        // value as its two's complement bits.
        assertEquals(listOf("0x00000000000000ff", "0xffffffffffffffff"), listOf(ParamChecks.toHexLong(255), ParamChecks.toHexLong(-1)))
        // Keys become JSON strings of their numbers, in insertion order, and values stay numbers
        // whether they are Int or Long.
        assertEquals("""{"3":7,"1":9000000000}""", ParamChecks.toUnboxedMap(linkedMapOf(3L to 7, 1 to 9_000_000_000L)).toString())
        assertSame(JsonNull, ParamChecks.toUnboxedMap(null))
    }
}
