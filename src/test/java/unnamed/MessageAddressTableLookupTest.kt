package unnamed

import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Test

/** A Solana v0 message's address table lookup: a Wire round trip with known bytes through MessageAdapter5. */
class MessageAddressTableLookupTest {
    private val adapter = MessageAddressTableLookup.ADAPTER

    @Test
    fun aLookupEncodesItsKeyAndPackedIndexesAndDecodesBack() {
        val lookup = MessageAddressTableLookup("abc", listOf(1, 2), listOf(3), ByteString.EMPTY)
        val bytes = adapter.encodeByteString(lookup)
        assertEquals("0a03616263" + "12020102" + "1a0103", bytes.hex())
        assertEquals(lookup, adapter.decode(bytes))
        // The forward writer gives the same bytes as the reverse one.
        val forward = Buffer().also { adapter.encode(ProtoWriter(it), lookup) }.readByteString()
        assertEquals(bytes, forward)
        assertEquals(bytes.size, adapter.encodedSize(lookup))
    }

    @Test
    fun anEmptyKeyIsNotWrittenAndUnpackedIndexesAreRead() {
        assertEquals(0, adapter.encodeByteString(MessageAddressTableLookup("", emptyList(), emptyList(), ByteString.EMPTY)).size)
        val decoded = adapter.decode("10011002".decodeHex())
        assertEquals(MessageAddressTableLookup("", listOf(1, 2), emptyList(), ByteString.EMPTY), decoded)
    }
}
