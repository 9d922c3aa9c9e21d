/*
 * Checks PriorityFeePrice's Wire adapter byte by byte: the varint encoding of field 1, decoding it
 * back, leaving out a zero value, and keeping unknown fields through decoding and re-encoding.
 */
package unnamed

import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** A Solana transfer's priority fee price travels as its Wire message: field 1, an unsigned 64-bit number. */
class PriorityFeePriceWireTest {
    @Test
    fun aPriceEncodesAsAnUnsignedVarintDecodesBackAndKeepsUnknownFields() {
        val price = PriorityFeePrice(5000L, ByteString.EMPTY)
        // 0x08 is the key for field 1 as a varint. 5000 splits into 7-bit groups: the low group
        // 0x08 with its continuation bit set gives 0x88, then 39 gives 0x27.
        assertEquals("088827", PriorityFeePrice.ADAPTER.encodeByteString(price).hex())
        assertEquals(price, PriorityFeePrice.ADAPTER.decode("088827".decodeHex()))
        // -1 taken as unsigned 64 bits needs ten varint bytes.
        assertEquals("08ffffffffffffffffff01", PriorityFeePrice.ADAPTER.encodeByteString(PriorityFeePrice(-1L, ByteString.EMPTY)).hex())
        // Zero is the default value, so it is written not at all and the message is empty.
        assertEquals(0, PriorityFeePrice.ADAPTER.encodeByteString(PriorityFeePrice(0L, ByteString.EMPTY)).size)
        // 10 01 is field 2, which the message does not know, with the value 1; then 08 88 07 is
        // the price 8 + 7 × 128 = 904.
        val withUnknown = PriorityFeePrice.ADAPTER.decode("1001088807".decodeHex())
        assertEquals(listOf<Any>(904L, "1001".decodeHex()), listOf(withUnknown.price, withUnknown.unknownFields))
        // Re-encoding writes the known field first and appends the kept unknown bytes after it.
        assertEquals("0888071001", PriorityFeePrice.ADAPTER.encodeByteString(withUnknown).hex())
        // Unknown fields take part in equality.
        assertNotEquals(PriorityFeePrice(904L, ByteString.EMPTY), withUnknown)
    }
}
