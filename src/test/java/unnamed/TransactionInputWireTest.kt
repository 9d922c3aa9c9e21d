package unnamed

import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A Bitcoin transaction input: a Wire round trip with known bytes, and the required script_sig. */
class TransactionInputWireTest {
    @Test
    fun anInputWithItsOutPointAndFinalSequenceEncodesAndDecodesBack() {
        val outPoint = OutPoint("abcd".decodeHex(), 1, 0, ByteString.EMPTY)
        val input = TransactionInput(outPoint, -1, "51".decodeHex(), arrayListOf("0102".decodeHex()), ByteString.EMPTY)
        val bytes = TransactionInput.ADAPTER.encodeByteString(input)
        // Sequence 0xFFFFFFFF goes out as an unsigned five-byte varint.
        assertEquals("0a06" + "0a02abcd1001" + "10ffffffff0f" + "1a0151" + "22020102", bytes.hex())
        assertEquals(input, TransactionInput.ADAPTER.decode(bytes))
        // The forward writer, which prefixes the out point with its encodedSize, gives the same bytes.
        assertEquals(bytes, Buffer().also { TransactionInput.ADAPTER.encode(ProtoWriter(it), input) }.readByteString())
        assertEquals(bytes.size, TransactionInput.ADAPTER.encodedSize(input))
    }

    @Test
    fun anInputWithoutScriptSigIsRefused() {
        assertThrows(IllegalStateException::class.java) { TransactionInput.ADAPTER.decode("1001".decodeHex()) }
    }
}
