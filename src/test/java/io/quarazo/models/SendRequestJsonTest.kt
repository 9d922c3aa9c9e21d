/*
 * Checks that SendRequest decodes by its chain field: ton selects TonSendRequest. A chain with no
 * mapped type, or no chain field at all, fails with SerializationException.
 */
package io.quarazo.models

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SendRequestJsonTest {
    @Test
    fun aSendRequestDecodesByItsChainAndEncodesBack() {
        val text = """{"chain":"ton","boc":"te6cckEB","proof":"p1"}"""
        val request = Json.decodeFromString(SendRequest.serializer(), text)
        assertEquals(TonSendRequest("ton", "te6cckEB", "p1"), request)
        // With no proof given, the key is left out, because the default Json does not encode
        // default values.
        assertEquals("""{"chain":"ton","boc":"te6cckEB"}""", Json.encodeToString(TonSendRequest.serializer(), TonSendRequest("ton", "te6cckEB")))
    }

    @Test
    fun anUnknownOrMissingChainIsRejected() {
        listOf("""{"chain":"sol","boc":"x"}""", """{"boc":"x"}""").forEach {
            assertThrows(SerializationException::class.java) { Json.decodeFromString(SendRequest.serializer(), it) }
        }
    }
}
