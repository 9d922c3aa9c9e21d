/*
 * Decodes a Position from snake-case JSON using the default Json settings.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class PerpsPositionJsonTest {
    @Test
    fun aPositionInTheServersSnakeCaseDecodesEveryField() {
        // Prices and amounts arrive as strings and stay strings, and size is read into
        // propertySize.
        val json = """{"market_index":1,"symbol":"BTC","side":"long","size":"0.25","avg_entry_price":"60000","mark_price":"61000",""" +
            """"position_value":"15250","unrealized_pnl":"250","realized_pnl":"-3.5","liquidation_price":"48000","margin_mode":"cross",""" +
            """"allocated_margin":"1525","leverage":10,"funding_paid":"0.7","auto_close":{"take_profit":{},"stop_loss":null},"open_order_count":2}"""
        val p = Json.decodeFromString(Position.serializer(), json)
        assertEquals(
            listOf(1, "BTC", Side.long, "0.25", "60000", "61000", "15250", "250", "-3.5", "48000", MarginMode.cross, "1525", 10, "0.7", 2),
            listOf(p.marketIndex, p.symbol, p.side, p.propertySize, p.avgEntryPrice, p.markPrice, p.positionValue, p.unrealizedPnl,
                p.realizedPnl, p.liquidationPrice, p.marginMode, p.allocatedMargin, p.leverage, p.fundingPaid, p.openOrderCount))
        // An empty take_profit object still decodes to a non-null value, while a null stop_loss
        // stays null.
        assertNotNull(p.autoClose!!.takeProfit)
        assertNull(p.autoClose!!.stopLoss)
        // An unknown margin mode falls back to MarginMode.unknown. An object holding only that key
        // still decodes, so every other field has a default.
        assertEquals(MarginMode.unknown, Json.decodeFromString(Position.serializer(), """{"margin_mode":"isolated"}""").marginMode)
    }
}
