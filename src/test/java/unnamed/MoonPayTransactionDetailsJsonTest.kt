/*
 * Decodes a MoonPay transaction with the default Json settings. Every field but id falls back to a
 * default.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A MoonPay transaction as its status answer gives it: only its id is required. */
class MoonPayTransactionDetailsJsonTest {
    @Test
    fun aTransactionReadsItsStagesFailureReasonAndTakesDefaultsButNeedsItsId() {
        // Fields the text lacks come out null or at their defaults, so the empty second stage
        // equals StatusStep().
        val read = Json.decodeFromString(MoonPayTransactionDetails.serializer(), """{"id":"tx1","status":"failed","customer":{"id":"c1","country":"DE"},
            "stages":[{"kind":"payment","status":"failed","failureReason":"card_declined"},{}]}""")
        assertEquals(MoonPayTransactionDetails("tx1", "failed", null, MoonPayCustomer("c1", "DE"),
            listOf(StatusStep("payment", null, "failed", "card_declined"), StatusStep())), read)
        assertEquals(MoonPayTransactionDetails("tx2"), Json.decodeFromString(MoonPayTransactionDetails.serializer(), """{"id":"tx2"}"""))
        // Without an id, decoding fails with MissingFieldException even though other fields are
        // present.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(MoonPayTransactionDetails.serializer(), """{"status":"pending"}""") }
    }
}
