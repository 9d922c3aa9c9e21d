/*
 * Checks the JSON form of a TON transaction request. The boc is written in both cases,
 * address_override only when one is passed, and decoding the full object gives back an equal
 * request.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class TonTransactionRequestJsonTest {
    @Test
    fun aTransactionGoesOutWithItsAddressOverrideOnlyWhenGiven() {
        val serializer = TonTransactionRequest.serializer()
        assertEquals("""{"boc":"te6cc","address_override":"EQx"}""", Json.encodeToString(serializer, TonTransactionRequest("te6cc", "EQx")))
        assertEquals("""{"boc":"te6cc"}""", Json.encodeToString(serializer, TonTransactionRequest("te6cc")))
        assertEquals(TonTransactionRequest("te6cc", "EQx"), Json.decodeFromString(serializer, """{"boc":"te6cc","address_override":"EQx"}"""))
    }
}
