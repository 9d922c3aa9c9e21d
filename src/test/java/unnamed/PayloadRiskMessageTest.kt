package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The risks a transaction check finds in a payload, and the message each gives. */
class PayloadRiskMessageTest {
    @Test
    fun aMarketplaceOrTokenMoveRiskNamesWhoMovesWhat() {
        val marketplace = MarketplaceMoveMessage("0:seller", "Punks", "0:market")
        assertEquals(listOf("Payload 0:seller lets marketplace 0:market move all of Punks", "0:market"),
            listOf(marketplace.message, marketplace.marketplace))
        assertEquals("Payload 0:owner moves the tokens of USDT", TokenMoveError("0:owner", "USDT").message)
    }
}
