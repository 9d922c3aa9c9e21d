/*
 * Checks the route arguments of a margin review and the margin mode serializer, each taken from
 * its INSTANCE as a typed serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PerpsReviewArgsJsonTest {
    @Suppress("UNCHECKED_CAST")
    private val margin = MarginSerializer.INSTANCE as KSerializer<AmountParams>
    @Suppress("UNCHECKED_CAST")
    private val mode = MarginModeSerializer.INSTANCE as KSerializer<MarginMode>

    @Test
    fun aMarginReviewTravelsAsItsRouteArguments() {
        val text = """{"marketIndex":3,"symbol":"ETH","side":"SHORT","amountQuote":"12.5","add":true}"""
        val args = Json.decodeFromString(margin, text)
        // side is read from its upper-case name, and the amount stays a string; an absent iconUrl
        // is null.
        assertEquals(listOf(3, "ETH", Pricing.SHORT, "12.5", true, null), listOf(args.marketIndex, args.symbol, args.side, args.amountQuote, args.add, args.iconUrl))
        // Encoding gives the text back and leaves the null iconUrl out.
        assertEquals(text, Json.encodeToString(margin, args))
        // A given iconUrl is written after the other fields.
        assertEquals("""{"marketIndex":3,"symbol":"ETH","side":"SHORT","amountQuote":"12.5","add":true,"iconUrl":"e.png"}""",
            Json.encodeToString(margin, Json.decodeFromString(margin, text.dropLast(1) + ""","iconUrl":"e.png"}""")))
        // A mode the serializer does not know decodes to unknown instead of failing.
        assertEquals(listOf(MarginMode.cross, MarginMode.unknown), listOf("\"cross\"", "\"isolated\"").map { Json.decodeFromString(mode, it) })
        assertEquals("\"cross\"", Json.encodeToString(mode, MarginMode.cross))
    }

    @Test
    fun aMarginReviewWithoutItsAmountIsRejected() {
        // amountQuote has no default, so a review without it fails, naming just that field.
        assertEquals(listOf("amountQuote"), assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(margin, """{"marketIndex":3,"symbol":"ETH","side":"LONG","add":false}""")
        }.missingFields)
    }
}
