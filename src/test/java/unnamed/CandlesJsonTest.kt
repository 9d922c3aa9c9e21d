/*
 * Round-trips the candles API models through kotlinx.serialization's default Json. A
 * GetCandlesRequest is encoded with its resolution enum written under the API's short names, and a
 * GetCandlesResponse is decoded from snake_case JSON into Candle values.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The price candles API: a request names its resolution by the API's own names, a reply lists the bars. */
class CandlesJsonTest {
    @Test
    fun aCandlesRequestNamesItsResolutionAndLeavesOutAbsentBoundsAndAReplyReadsItsBars() {
        // Default Json does not write values left at their defaults, so only ticker, resolution
        // and limit appear in the output.
        assertEquals("""{"ticker":"TON","resolution":"1h","limit":100}""",
            Json.encodeToString(GetCandlesRequest.serializer(), GetCandlesRequest("TON", CandleResolution._1h, limit = 100)))
        // The enum constants' leading underscore is not written, and 1mo stays distinct from 1m.
        assertEquals(listOf("\"1m\"", "\"1mo\""), listOf(CandleResolution._1m, CandleResolution._1mo).map { Json.encodeToString(CandleResolution.serializer(), it) })
        val reply = Json.decodeFromString(GetCandlesResponse.serializer(), """{"ticker":"TON","resolution":"1d","start_ts":1700000000,
            "candles":[{"open":"5.1","high":"5.4","low":"5.0","close":"5.3","volume":"1000"},{"hidden":true}]}""")
        // start_ts maps to the Long field. The bar with only hidden set decodes with every price
        // at its default, which is why it equals Candle(hidden = true).
        assertEquals(GetCandlesResponse("TON", "1d", 1_700_000_000L, listOf(Candle("5.1", "5.4", "5.0", "5.3", "1000"), Candle(hidden = true))), reply)
    }
}
