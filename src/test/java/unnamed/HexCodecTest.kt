/*
 * Checks HexCodec in both directions on bytes around zero, the signed edges -128 and -1, and empty
 * input.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Bytes as the hex text that signatures and hashes are shown and sent in. */
class HexCodecTest {
    @Test
    fun bytesBecomeLowercaseHexHighNibbleFirstAndHexReadsBackInEitherCase() {
        val bytes = byteArrayOf(0, 1, 0x0f, 0x10, 0x7f, -128, -81, -1)
        assertEquals("00010f107f80afff", HexCodec.toHex(bytes))
        // Upper-case and lower-case digits, mixed in one string, decode to the same bytes.
        assertArrayEquals(bytes, HexCodec.fromHex("00010F107F80AFff"))
        assertEquals("", HexCodec.toHex(ByteArray(0)))
    }

    @Test
    fun anOddLastDigitIsDroppedAndANonHexDigitIsRefused() {
        // "abc" yields only 0xab, which is -85 as a signed byte. The lone trailing digit is
        // ignored.
        assertArrayEquals(byteArrayOf(-85), HexCodec.fromHex("abc"))
        assertThrows(NumberFormatException::class.java) { HexCodec.fromHex("0g") }
    }
}
