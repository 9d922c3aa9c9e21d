/*
 * Checks that a signed EVM authorization round-trips through JSON with snake_case keys and its y
 * parity written as the number 0 or 1. Any other parity number stops the decode with a
 * SerializationException.
 */
package io.quarazo.models

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class EvmAuthorizationJsonTest {
    /**
     * Both tests share this text. The encode check compares it as a whole string, so its key order
     * must match the order encoding writes.
     */
    private val text = """{"chain_id":"8453","address":"0xdelegate","nonce":"7","y_parity":1,"r":"0xr","s":"0xs"}"""

    @Test
    fun aSignedAuthorizationTravelsWithItsParityAsANumber() {
        val authorization = EvmSignedAuthorization("8453", "0xdelegate", "7", EvmSignedAuthorization.YParity._1, "0xr", "0xs")
        assertEquals(text, Json.encodeToString(EvmSignedAuthorization.serializer(), authorization))
        assertEquals(authorization, Json.decodeFromString(EvmSignedAuthorization.serializer(), text))
    }

    @Test
    fun aParityOtherThanZeroOrOneIsRejected() {
        // 27 matches neither parity entry, so the message names the raw number.
        assertEquals("Unknown YParity value: 27", assertThrows(SerializationException::class.java) {
            Json.decodeFromString(EvmSignedAuthorization.serializer(), text.replace("\"y_parity\":1", "\"y_parity\":27"))
        }.message)
    }
}
