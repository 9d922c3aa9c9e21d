/*
 * Drives TradingScreenClient against a perps server started before each test and checks the screen
 * it builds. Each fetch takes a market index and an optional wallet. The answer is an ApiResult3
 * wrapping a TradingScreen, or a ClientError for an unknown market. With a wallet the screen also
 * carries position, open orders, balance, leverage and flags. Without a wallet only the market is
 * filled.
 */
package unnamed

import io.garvora.server.PerpsServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/** The perps API's trading screen (TradingScreenClient) as the replacement computes it from its seeded book. */
class TradingScreenClientTest {
    private lateinit var client: TradingScreenClient

    @Before
    fun start() {
        client = TradingScreenClient(PerpsServer.start(), OkHttpClient())
    }

    @Test
    fun marketWithWalletsPositionOrdersAndBalance() {
        val screen = (client.fetchTradingScreen(0, "wallet-1") as ApiResult3<*>).data as TradingScreen
        val market = screen.market!!
        assertEquals("ETH", market.symbol)
        // The wallet's buy at 3010 filled against the best ask: last price 3010, mid of 2990 / 3010 = 3000.
        assertEquals("3010.00", market.lastPrice)
        assertEquals("3000.00", market.markPrice)
        assertEquals("3.79", market.priceChange24h)
        val position = screen.position!!
        assertEquals(Side.long, position.side)
        assertEquals("0.5", position.propertySize)
        assertEquals("3010.00", position.avgEntryPrice)
        // Long 0.5 entered at 3010 and marked at 3000: 0.5 × (3000 − 3010) = −5.00.
        assertEquals("-5.00", position.unrealizedPnl)
        assertEquals(listOf("2950.00"), screen.openOrders!!.map { it.price })
        assertEquals(OrderSide.Buy, screen.openOrders!!.single().side)
        // equity 995 - margin of position (1500 * 2%) and order (590 * 2%)
        assertEquals("953.20", screen.balance!!.availableBalance)
        assertEquals(10, screen.leverage)
        assertEquals(AccountType.standard, screen.type)
        assertEquals(MarginMode.cross, screen.marginMode)
        assertEquals(true, screen.flags!!.openEnabled)
    }

    @Test
    fun withoutWalletOnlyTheMarket() {
        val screen = (client.fetchTradingScreen(1, null) as ApiResult3<*>).data as TradingScreen
        // Market 1's mark comes back as "90000.0", not in the two-decimal form market 0's prices
        // take.
        assertEquals("90000.0", screen.market!!.markPrice)
        assertNull(screen.position)
        assertNull(screen.balance)
    }

    @Test
    fun unknownMarketIsAClientError() {
        // An unknown market index gives a ClientError carrying status 404 instead of throwing.
        val answer = client.fetchTradingScreen(9, "wallet-1") as ClientError<*>
        assertEquals(404, answer.statusCode)
    }
}
