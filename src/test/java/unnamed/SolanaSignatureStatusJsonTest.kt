/*
 * Round-trips a Solana signature status through its serializer with kotlinx.serialization's
 * default Json. A full status must encode back to exactly the text it came from. A status with
 * only a null err must read as defaults and encode to an empty object.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SolanaSignatureStatusJsonTest {
    @Suppress("UNCHECKED_CAST")
    private val serializer = SolanaSignatureStatusSerializer.INSTANCE as KSerializer<SolanaSignatureStatus>

    @Test
    fun aFailedStatusKeepsItsSlotErrorAndConfirmation() {
        val json = """{"slot":287654321,"err":{"InstructionError":[0,{"Custom":1}]},"confirmationStatus":"finalized"}"""
        val status = Json.decodeFromString(serializer, json)
        assertEquals(287654321L, status.slot)
        // err is kept as raw JSON, so only its top-level key is compared.
        assertEquals(setOf("InstructionError"), status.err!!.jsonObject.keys)
        assertEquals("finalized", status.confirmationStatus)
        assertEquals(json, Json.encodeToString(serializer, status))
    }

    @Test
    fun absentFieldsReadAsDefaultsAndAreLeftOutWhenWritten() {
        val status = Json.decodeFromString(serializer, """{"err":null}""")
        assertEquals(0L, status.slot)
        assertNull(status.err)
        assertNull(status.confirmationStatus)
        // Default Json leaves out properties still at their default values, which here gives {}.
        assertEquals("{}", Json.encodeToString(serializer, status))
    }
}
