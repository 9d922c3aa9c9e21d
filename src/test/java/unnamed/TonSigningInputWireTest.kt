/*
 * Encodes and decodes the TON signing input and its parts with their Wire adapters and compares
 * the results against fixed hex. It checks that the byte-string, streaming and size paths agree,
 * and that empty input decodes to defaults. It also checks that unknown fields survive a round
 * trip, written after the known ones, and that a transfer refuses to hold both a jetton transfer
 * and a custom payload.
 */
package unnamed

import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The TON signing input (keys, transfers with their jetton part, wallet version) through its Wire adapters. */
class TonSigningInputWireTest {
    private val none = ByteString.EMPTY
    private val jetton = JettonTransfer(7L, "01f4".decodeHex(), "EQowner", "", "01".decodeHex(), "", none)
    private val transfer = TransferMessage2("EQdest", "05f5e100".decodeHex(), 3, "", true, "", jetton, null)

    @Test
    fun aSigningInputWithAJettonTransferEncodesTheSameBothWaysAndDecodesBack() {
        val input = SigningInput("0102".decodeHex(), none, listOf(transfer), 5, 1_700_000_000, WalletVersion.WALLET_V4_R2)
        // private key 1, messages 3 (dest 1, amount 2, mode 3, bounceable 5, jetton 7), seqno 4, expire_at 5, version 6
        val expected = "0a0201021a260a06455164657374120405f5e100180328013a120807120201f41a0745516f776e65722a0101" +
            "20052880e2cfaa063002"
        assertEquals(expected, SigningInput.ADAPTER.encodeByteString(input).hex())
        val forward = Buffer().also { SigningInput.ADAPTER.encode(ProtoWriter(it), input) }.readByteString()
        assertEquals(expected, forward.hex())
        // Two hex digits make one byte, so the encoded size is half the string's length.
        assertEquals(expected.length / 2, SigningInput.ADAPTER.encodedSize(input))
        assertEquals(input, SigningInput.ADAPTER.decode(expected.decodeHex()))
        // Empty bytes give every field its default; the version falls to WALLET_V3_R1, the enum's
        // zero value.
        assertEquals(SigningInput(none, none, emptyList(), 0, 0, WalletVersion.WALLET_V3_R1), SigningInput.ADAPTER.decode(none))
    }

    @Test
    fun anUnknownWalletVersionIsKeptAsAnUnknownFieldAndWrittenBackLast() {
        // 30 09 is field 6 with value 9, which names no version, so it goes to unknownFields and
        // the version stays at its default; 20 01 sets field 4, the seqno, to 1.
        val input = SigningInput.ADAPTER.decode("30092001".decodeHex())
        assertEquals(listOf(WalletVersion.WALLET_V3_R1, 1, "3009".decodeHex()), listOf(input.walletVersion, input.sequenceNumber, input.unknownFields))
        // Known fields are written first, then the kept unknown bytes, so the order flips to 2001
        // then 3009.
        assertEquals("20013009", SigningInput.ADAPTER.encodeByteString(input).hex())
        assertEquals(WalletVersion.WALLET_V5_R1, SigningInput.ADAPTER.decode("3003".decodeHex()).walletVersion)
    }

    @Test
    fun aTransferCarriesAJettonTransferOrACustomPayloadButNotBoth() {
        assertThrows(IllegalArgumentException::class.java) { TransferMessage2("EQdest", none, 0, "", false, "", jetton, "te6cc") }
        // An empty custom payload is still present: it is written and reads back as "", not as absent.
        val empty = TransferMessage2("", none, 0, bounceable = false, customPayload = "")
        // 42 is field 8 as length-delimited, and 00 is an empty length.
        assertEquals("4200", TransferMessage2.SERIALIZER.encodeByteString(empty).hex())
        assertEquals("", TransferMessage2.SERIALIZER.decode("4200".decodeHex()).customPayload)
        val bare = TransferMessage2.SERIALIZER.decode(none)
        assertEquals(listOf(0, false), listOf(bare.mode, bare.bounceable))
        assertNull(bare.jettonTransfer)
        assertNull(bare.customPayload)
    }

    @Test
    fun aJettonQueryIdIsAnUnsigned64BitNumberAndUnknownTagsSurvive() {
        val max = JettonTransfer(-1L, none, "", "", none, "", none)
        // -1 read as an unsigned 64-bit varint takes ten bytes: nine ff, then 01.
        assertEquals("08ffffffffffffffffff01", JettonTransfer.ADAPTER.encodeByteString(max).hex())
        // tag 15 is no field of the message: it is kept and written back after the known ones
        val read = JettonTransfer.ADAPTER.decode(("7801" + "08ffffffffffffffffff01" + "32026869").decodeHex())
        // 78 01 is field 15 as a varint, and 32 02 6869 is field 6 holding "hi".
        assertEquals(listOf(-1L, "hi", "7801"), listOf(read.queryId, read.customPayload, read.unknownFields.hex()))
        assertEquals("08ffffffffffffffffff01" + "32026869" + "7801", JettonTransfer.ADAPTER.encodeByteString(read).hex())
    }
}
