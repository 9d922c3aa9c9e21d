/*
 * Round-trips FieldDto through FieldDtoSerializer with the default Json. coin_ref is optional when
 * reading and is left out when absent on writing. signature is required.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FieldDtoJsonTest {
    @Suppress("UNCHECKED_CAST")
    private val serializer = FieldDtoSerializer.instance as KSerializer<FieldDto>

    @Test
    fun aFilterFieldDecodesWithOrWithoutItsCoinRefAndEncodesWithoutAnAbsentOne() {
        val bare = """{"format":"amount","label":"Amount","path":"value","signature":"3045"}"""
        // dropLast(1) removes the closing brace, so coin_ref is appended as the last key, in the
        // order that encoding must reproduce.
        val full = bare.dropLast(1) + ""","coin_ref":1}"""
        val field = Json.decodeFromString(serializer, full)
        assertEquals(listOf("amount", "Amount", "value", "3045", 1), listOf(field.format, field.label, field.path, field.signature, field.coinRef))
        // Comparing whole strings also checks the key order and that no whitespace is added.
        assertEquals(full, Json.encodeToString(serializer, field))
        assertEquals(bare, Json.encodeToString(serializer, Json.decodeFromString(serializer, bare)))
    }

    @Test
    fun aFieldWithoutItsSignatureIsRejected() {
        // missingFields must name only the absent required key.
        assertEquals(listOf("signature"), assertThrows(MissingFieldException::class.java) { Json.decodeFromString(serializer, """{"format":"raw","label":"To","path":"to"}""") }.missingFields)
    }
}
