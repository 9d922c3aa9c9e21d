package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** An activity's explorer link names its chain by the chain's wire value; a chain the app doesn't know reads as unknown. */
class BlockchainJsonTest {
    @Test
    fun aLinksChainIsItsWireValueAndAnyOtherValueReadsAsUnknown() {
        val link = ActivityExplorerLink("ab12", Blockchain.tron, "https://tronscan.org/#/transaction/ab12")
        val text = Json.encodeToString(ActivityExplorerLink.serializer(), link)
        assertEquals("""{"txId":"ab12","chain":"tron","url":"https://tronscan.org/#/transaction/ab12"}""", text)
        assertEquals(link, Json.decodeFromString(ActivityExplorerLink.serializer(), text))
        assertEquals(listOf(Blockchain.ton, Blockchain.eth, Blockchain.unknown, Blockchain.unknown),
            listOf("\"ton\"", "\"eth\"", "\"sol\"", "\"TON\"").map { Json.decodeFromString(Blockchain.serializer(), it) })
    }
}
