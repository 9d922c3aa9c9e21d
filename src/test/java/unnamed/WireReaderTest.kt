/*
 * Tests WireReader on hand-built protobuf bytes. Looking up one length-delimited field must skip
 * every other wire type, and readFields hands each field to a callback.
 */
package unnamed

import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WireReaderTest {
    // field 1 varint 150, field 2 "hi", field 3 fixed64, field 4 fixed32, field 5 "raw"
    private val message = "089601" + "12026869" + "19" + "0102030405060708" + "25" + "01020304" + "2a03726177"

    @Test
    fun oneLengthDelimitedFieldIsReadPastFieldsOfEveryOtherWireType() {
        // The tags 19 and 25 are fixed64 and fixed32, so the lookup must skip 8 and then 4 bytes
        // to reach field 5.
        val reader = WireReader(message.decodeHex().toByteArray())
        assertEquals("raw".encodeToByteArray().toByteString(), reader.readBytesField(5)!!.toByteString())
        assertNull(WireReader(message.decodeHex().toByteArray()).readBytesField(6))
        var varint = 0L
        // The callback must read or skip each value. Here 96 01 decodes to 22 + 1*128 = 150.
        WireReader(message.decodeHex().toByteArray()).readFields { field, r -> if (field == 1) varint = (r as WireReader).readVarint() else (r as WireReader).skipField() }
        assertEquals(150L, varint)
    }

    @Test
    fun aRepeatedFieldAFieldPastTheEndOrFieldNumberZeroGiveNoValue() {
        // Field 5 twice, a length of 5 with only 2 bytes left, and a zero field number. getOrNull
        // accepts either a null result or a throw.
        for (hex in listOf(message + "2a0178", "2a057261", "002a03726177")) {
            assertNull(hex, runCatching { WireReader(hex.decodeHex().toByteArray()).readBytesField(5) }.getOrNull())
        }
    }
}
