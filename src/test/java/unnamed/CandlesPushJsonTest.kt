package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A candles push from the price feed: its feed id, when given, and the candles it carries. */
class CandlesPushJsonTest {
    @Test
    fun aPushReadsItsCandlesWithOrWithoutAFeedId() {
        val data = """{"ticker":"TON","resolution":"1m","start_ts":1700000000,"candles":[{"open":"5.1","close":"5.2"}]}"""
        val candles = GetCandlesResponse("TON", "1m", 1_700_000_000L, listOf(Candle(open = "5.1", close = "5.2")))
        assertEquals(CandlesPush("feed-7", candles), Json.decodeFromString(CandlesPush.serializer(), """{"feedId":"feed-7","data":$data}"""))
        assertEquals(CandlesPush(null, candles), Json.decodeFromString(CandlesPush.serializer(), """{"data":$data}"""))
    }
}
