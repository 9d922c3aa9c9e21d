/*
 * Round-trips a staking OpReturn through its Wire adapter against known bytes, and checks that
 * unknown fields are kept.
 */
package unnamed

import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Test

class OpReturnTest {
    @Test
    fun aStakingOpReturnEncodesAndDecodesThroughItsAdapter() {
        val staker = ByteString.of(*ByteArray(32) { 1 })
        val provider = ByteString.of(*ByteArray(32) { 2 })
        val opReturn = OpReturn("bbt4".encodeUtf8(), staker, provider, 64_000, ByteString.EMPTY)
        val bytes = OpReturn.ADAPTER.encodeByteString(opReturn)
        // Fields 1 to 3 are length-delimited, with tags 0a, 12, 1a and lengths 4 and 32. Field 4
        // is the varint 64000, written as 80 f4 03.
        assertEquals("0a0462627434" + "1220" + "01".repeat(32) + "1a20" + "02".repeat(32) + "2080f403", bytes.hex())
        assertEquals(opReturn, OpReturn.ADAPTER.decode(bytes))
        // An unknown field survives the round trip and makes the message differ from the bare one.
        val extended = OpReturn.ADAPTER.decode(bytes.hex().plus("2801").decodeHex())
        // 2801 is field 5 holding varint 1. OpReturn does not know that field, so it lands in
        // unknownFields.
        assertEquals("2801", extended.unknownFields.hex())
        // Re-encoding writes the unknown field after the known ones.
        assertEquals(bytes.hex() + "2801", OpReturn.ADAPTER.encodeByteString(extended).hex())
        assertEquals(false, extended == opReturn)
    }
}
