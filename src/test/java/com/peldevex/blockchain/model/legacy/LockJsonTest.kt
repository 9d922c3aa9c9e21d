/*
 * Tests the JSON form of TokenEntity.Lock through the serializer its LockCompanion returns. A full
 * object decodes to amount and till and encodes back to the identical string, and dropping either
 * key throws MissingFieldException, so both fields are required.
 */
package com.peldevex.blockchain.model.legacy

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A token's locked amount as it is stored: its amount and the time it is locked till. */
class LockJsonTest {
    @Suppress("UNCHECKED_CAST")
    private val lock = LockCompanion().serializer() as KSerializer<TokenEntity.Lock>

    @Test
    fun aLockDecodesAndEncodesBack() {
        val read = Json.decodeFromString(lock, """{"amount":"100","till":1700000000}""")
        assertEquals(TokenEntity.Lock("100", 1_700_000_000L), read)
        // The output keeps the input's key order, amount then till, so an exact string compare
        // works.
        assertEquals("""{"amount":"100","till":1700000000}""", Json.encodeToString(lock, read))
    }

    @Test
    fun aLockWithoutItsAmountOrItsTimeIsRejected() {
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(lock, """{"amount":"100"}""") }
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(lock, """{"till":1700000000}""") }
    }
}
