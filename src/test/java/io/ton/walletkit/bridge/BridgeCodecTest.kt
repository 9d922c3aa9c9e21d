/*
 * Checks that BridgeCodec turns arbitrary Kotlin values into a JsonElement. Maps become objects
 * with keys turned to strings, lists become arrays that keep their nulls, and model types use
 * their own serializers. A value with no serializer fails with
 * BridgeConversionError.UnableToEncode, and the message names its class.
 */
package io.ton.walletkit.bridge

import io.ton.walletkit.api.generated.TONJettonPrice
import io.ton.walletkit.api.generated.TONSendModeBase
import io.ton.walletkit.model.TONTokenAmount
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BridgeCodecTest {
    private val codec = BridgeCodec(Json)

    @Test
    fun kotlinValuesBecomeBridgeJson() {
        val value = mapOf("amount" to TONTokenAmount(5L), "modes" to listOf(TONSendModeBase.ordinary, null), 7 to TONJettonPrice("2", "TON"), "ok" to true)
        // The Int key 7 becomes "7", the amount 5L comes out as the string "5", and the null
        // inside the list stays null.
        assertEquals("""{"amount":"5","modes":[0,null],"7":{"value":"2","currency":"TON"},"ok":true}""", codec.encode(value).toString())
    }

    @Test
    fun aValueWithoutSerializerIsReportedWithItsClass() {
        val error = runCatching { codec.encode(Any()) }.exceptionOrNull()
        assertTrue(error is BridgeConversionError.UnableToEncode)
        assertTrue(error!!.message!!.startsWith("Unable to encode Any for bridge"))
    }
}
