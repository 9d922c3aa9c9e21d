/*
 * Checks the MarginType that each perps request reports.
 */
package unnamed

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class PerpsIntentTest {
    @Test
    fun eachPerpsRequestNamesTheOperationItMakes() {
        // Open with its last argument set is OPEN_LIMIT, and without it OPEN. Margin2's flag picks
        // MARGIN_ADD or MARGIN_REMOVE.
        val intents = listOf(Open("w", 1, Pricing.LONG, BigDecimal.TEN, 5, null, null), Open("w", 1, Pricing.SHORT, BigDecimal.TEN, 5, null, BigDecimal.ONE),
            Margin2("w", 1, BigDecimal.ONE, true), Margin2("w", 1, BigDecimal.ONE, false), CloseAction("w", 1), AutoCloseRequest("w", 1, null))
        assertEquals(listOf(MarginType.OPEN, MarginType.OPEN_LIMIT, MarginType.MARGIN_ADD, MarginType.MARGIN_REMOVE, MarginType.CLOSE, MarginType.AUTO_CLOSE), intents.map { it.type })
    }
}
