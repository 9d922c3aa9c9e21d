/*
 * Checks that TONTokenAmount reads and writes a JSON string of digits far longer than a Long holds
 * without losing any digit, and that parseOrNull refuses a fractional value.
 */
package io.ton.walletkit.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TONTokenAmountTest {
    @Test
    fun amountsTravelAsDecimalStringsBeyondLongRange() {
        val text = "\"123456789012345678901234567890\""
        val amount = Json.decodeFromString(TONTokenAmount.serializer(), text)
        assertEquals("123456789012345678901234567890", amount.value)
        assertEquals(text, Json.encodeToString(TONTokenAmount.serializer(), amount))
        // Only whole numbers parse, so "1.5" gives null.
        assertNull(TONTokenAmount.parseOrNull("1.5"))
    }
}
