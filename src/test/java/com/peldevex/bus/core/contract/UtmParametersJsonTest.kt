/*
 * Tests the JSON serializer of UtmParameters. An explicit null field decodes the same as an absent
 * one, and encoding writes only the fields that are set, so EMPTY encodes to {}.
 */
package com.peldevex.bus.core.contract

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.UtmParametersSerializer

class UtmParametersJsonTest {
    @Suppress("UNCHECKED_CAST")
    private val serializer = UtmParametersSerializer.INSTANCE as KSerializer<UtmParameters>

    @Test
    fun utmParametersDecodeAndEncodeWithTheirSerializer() {
        val utm = Json.decodeFromString(serializer, """{"source":"tg","campaign":"spring","content":null}""")
        assertEquals(UtmParameters(source = "tg", campaign = "spring"), utm)
        // content was null on input and is left out of the output instead of being written as
        // null.
        assertEquals("""{"source":"tg","campaign":"spring"}""", Json.encodeToString(serializer, utm))
        assertEquals("""{"medium":"ad","term":"ton"}""", Json.encodeToString(serializer, UtmParameters(medium = "ad", term = "ton")))
        assertEquals("{}", Json.encodeToString(serializer, UtmParameters.EMPTY))
    }
}
