/*
 * Checks the generated TON models against JSON: a jetton decodes with its addresses in wrapper
 * types, its nested info and its price list, then survives an encode and decode. TONSendModeBase
 * travels as its number. An unlisted number fails JSON decoding with IllegalStateException, while
 * TONSendModeBase.decode returns null for it.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ApiModelsJsonTest {
    @Test
    fun aJettonDecodesAndEncodesWithItsFieldSerializers() {
        val text = """{"address":"EQmaster","walletAddress":"UQwallet","balance":"1500000000","info":{"name":"Tether","symbol":"USDT"},""" +
            """"isVerified":true,"prices":[{"value":"1.01","currency":"USD"}],"decimalsNumber":6}"""
        val jetton = Json.decodeFromString(TONJetton.serializer(), text)
        // address and walletAddress are read through .value, so they decode into wrappers, while
        // balance stays a plain string.
        assertEquals(listOf("EQmaster", "UQwallet", "1500000000"), listOf(jetton.address.value, jetton.walletAddress.value, jetton.balance))
        assertEquals(listOf("Tether", "USDT", 6), listOf(jetton.info.name, jetton.info.symbol, jetton.decimalsNumber))
        assertEquals(TONJettonPrice("1.01", "USD"), jetton.prices.single())
        // The round trip compares whole objects, so every field must encode into text that decodes
        // back equal.
        assertEquals(jetton, Json.decodeFromString(TONJetton.serializer(), Json.encodeToString(TONJetton.serializer(), jetton)))
    }

    @Test
    fun sendModesTravelAsNumbersAndAnUnknownNumberFailsTheDecode() {
        val modes = ListSerializer(TONSendModeBase.serializer())
        // entries are encoded in declaration order, giving 0, 64, 128.
        assertEquals("[0,64,128]", Json.encodeToString(modes, TONSendModeBase.entries))
        assertEquals(listOf(TONSendModeBase.carryAllRemainingBalance), Json.decodeFromString(modes, "[128]"))
        assertEquals(IllegalStateException::class, runCatching { Json.decodeFromString(modes, "[3]") }.exceptionOrNull()!!::class)
        // decode accepts the number as the text "64", and below it accepts the Int 3.
        assertEquals(TONSendModeBase.carryAllRemainingIncomingValue, TONSendModeBase.decode("64"))
        assertNull(TONSendModeBase.decode(3))
    }
}
