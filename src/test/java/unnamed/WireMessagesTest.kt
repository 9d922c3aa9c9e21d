/*
 * Round-trips Wire-generated messages through their adapters, checking exact bytes, default values
 * and unknown fields.
 */
package unnamed

import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Test

class WireMessagesTest {
    @Test
    fun aTransferEncodesAndDecodesThroughItsAdapter() {
        val transfer = Transfer("TRecipient", 1_500_000L, "memo", listOf("r1", "r2"), ByteString.EMPTY)
        val bytes = Transfer.DESCRIPTOR.encodeByteString(transfer)
        // 0a 0a "TRecipient", 10 e0c65b (varint 1500000), 1a 04 "memo", then 22 02 "r1" and 22 02
        // "r2". The empty ByteString field is not written.
        assertEquals("0a0a54526563697069656e7410e0c65b1a046d656d6f2202723122027232", bytes.hex())
        assertEquals(transfer, Transfer.DESCRIPTOR.decode(bytes))
        // Empty input decodes to every default.
        assertEquals(Transfer("", 0L, "", emptyList<String>(), ByteString.EMPTY), Transfer.DESCRIPTOR.decode(ByteString.EMPTY))
    }

    @Test
    fun aSigningErrorDecodesAndAnUnknownErrorNumberIsKeptAsAnUnknownField() {
        // 18 03 is field 3, varint 3.
        val low = PreSigningOutput.ADAPTER.decode("1803".decodeHex())
        assertEquals(ErrorCode2.Error_low_balance, low.error)
        // 0a 01 ff sets dataHash to ff. 18 63 carries 99, which is not a known enum value, so
        // error stays OK and the raw field goes to unknownFields.
        val unknown = PreSigningOutput.ADAPTER.decode("0a01ff1863".decodeHex())
        assertEquals(listOf(ErrorCode2.OK, "ff".decodeHex(), "1863".decodeHex()), listOf(unknown.error, unknown.dataHash, unknown.unknownFields))
        // Unknown fields are written back, so the bytes come out unchanged.
        assertEquals("0a01ff1863", PreSigningOutput.ADAPTER.encodeByteString(unknown).hex())
    }
}
