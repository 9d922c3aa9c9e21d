package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class TonCellTest {
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    @Test
    fun cellsHashAsTheStandardSaysAndTheRawCodecCopiesThem() {
        val empty = BufferWriter().build()
        assertEquals("96a296d224f285c67bee93c30f8a309157f0daa35dc5b87e410b78630a09cfc7", hex(empty.hash()))

        // TickTock tick=1 tock=0: two bits, d1 = 0, d2 = 1, data 0xA0 with the completion tag.
        val tickTock = TickTockSerializer.TICK_TOCK.toByteString(BoolPairValue(true, false))
        assertEquals("a3fbb2b6df19ceaa089d2794a26845822a2284d59b277469d167ffc19d00e44b", hex(tickTock.hash()))
        assertEquals(BoolPairValue(true, false), TickTockSerializer.TICK_TOCK.decode(tickTock.reader()))

        val parent = BufferWriter().apply { storeUint(7, 3); storeRef(tickTock); storeRef(empty) }.build()
        // d1 = 2 refs, d2 = 1, data 0xF0, two depths 0, then the two hashes.
        assertEquals("7627f0056c1613e9bbf4c32c32b88d5aab749d2ee393368844f690966c828508", hex(parent.hash()))
        val copy = CborCodec.rawCodec.fromByteString(parent) as ByteString2
        assertEquals(hex(parent.hash()), hex(copy.hash()))
        assertEquals(1, parent.depth())

        // VarUInteger 32: the byte count in 5 bits, then the bytes.
        val amount = CborCodec.byteStringCodec.toByteString(ByteStringValue(UIntValue(255.toBigInteger())))
        assertEquals("x{0FFC_}", amount.bits.toString())
        assertEquals(ByteStringValue(UIntValue(255.toBigInteger())), CborCodec.byteStringCodec.fromByteString(amount))
    }
}
