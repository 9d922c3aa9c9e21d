/*
 * Checks TypedDataUtils' readers for typed-data values. toBigInteger accepts hex with an optional
 * minus sign, exponent notation with surrounding spaces, and digits beyond Long, reading a bare 0x
 * and an empty string as zero. toBoolean and toBytes also read hex. checkBitLength bounds a value
 * by a signed or unsigned bit width.
 */
package unnamed

import java.math.BigInteger
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The values of a typed-data (EIP-712) message, read from their JSON before they are encoded. */
class TypedDataUtilsTest {
    private fun number(value: JsonElement) = TypedDataUtils.toBigInteger(value)

    @Test
    fun anIntegerIsReadFromHexNegativeHexExponentOrPlainDigits() {
        // Traced: "0x1F" → 31, "-0x1f" → −31, " 1.5e2 " trimmed → 150, the 30-digit string keeps
        // every digit, "0x" and "" → 0.
        val read = listOf(JsonPrimitive("0x1F"), JsonPrimitive("-0x1f"), JsonPrimitive(" 1.5e2 "), JsonPrimitive("123456789012345678901234567890"),
            JsonPrimitive("0x"), JsonPrimitive("")).map(::number)
        assertEquals(listOf(BigInteger.valueOf(31), BigInteger.valueOf(-31), BigInteger.valueOf(150), BigInteger("123456789012345678901234567890"),
            BigInteger.ZERO, BigInteger.ZERO), read)
    }

    @Test
    fun aBooleanIsTrueOrANonZeroNumberAndBytesAreHex() {
        // "0x01" is nonzero so it reads true; "0" is zero so it reads false.
        assertEquals(listOf(false, true, false), listOf(JsonPrimitive(false), JsonPrimitive("0x01"), JsonPrimitive("0")).map { TypedDataUtils.toBoolean(it) })
        assertArrayEquals(byteArrayOf(-1, 1, 0x7f), TypedDataUtils.toBytes(JsonPrimitive("0xFF017f")))
        assertArrayEquals(ByteArray(0), TypedDataUtils.toBytes(JsonPrimitive("")))
    }

    @Test
    fun oddOrNonHexBytesFractionsAndNonPrimitivesAreRefused() {
        assertThrows(IllegalStateException::class.java) { TypedDataUtils.toBytes(JsonPrimitive("0xabc")) }
        assertThrows(IllegalStateException::class.java) { TypedDataUtils.toBytes(JsonPrimitive("0xzz")) }
        // A fraction is refused with ArithmeticException, while 1.5e2 above is accepted because
        // its value is whole.
        assertThrows(ArithmeticException::class.java) { number(JsonPrimitive("1.5")) }
        assertThrows(IllegalStateException::class.java) { number(JsonNull) }
        assertThrows(IllegalStateException::class.java) { TypedDataUtils.toBoolean(JsonObject(emptyMap())) }
    }

    @Test
    fun anIntegerMustFitItsSignedOrUnsignedSize() {
        // 8 bits span −128..127 signed and 0..255 unsigned; each refused value lies one step
        // outside its range.
        for (fits in listOf(-128L, 127L)) TypedDataUtils.checkBitLength(8, BigInteger.valueOf(fits), true)
        for (fits in listOf(0L, 255L)) TypedDataUtils.checkBitLength(8, BigInteger.valueOf(fits), false)
        val refused = listOf(128L to true, -129L to true, 256L to false, -1L to false).map { (value, signed) ->
            assertThrows(IllegalStateException::class.java) { TypedDataUtils.checkBitLength(8, BigInteger.valueOf(value), signed) }.message
        }
        // Only the two unsigned refusals mention uint, so the message tells which kind of bound
        // was broken.
        assertEquals(listOf(false, false, true, true), refused.map { it!!.contains("does not fit into uint") })
    }
}
