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

    @Test
    fun bagsOfCellsParseToTheStandardCodeCells() {
        // Wallet v3r1 and v3r2 code (bags with crc32c): their code hashes are the published ones.
        val v3r1 = IdParser.parse("te6cckEBAQEAYgAAwP8AIN0gggFMl7qXMO1E0NcLH+Ck8mCDCNcYINMf0x/TH/gjE7vyY+1E0NMf0x/T/9FRMrryoVFEuvKiBPkBVBBV+RDyo/gAkyDXSpbTB9QC+wDo0QGkyMsfyx/L/8ntVD++buA=")
        assertEquals("b61041a58a7980b946e8fb9e198e3c904d24799ffa36574ea4251c41a566f581", hex(v3r1.hash()))
        val v3r2 = IdParser.parse("te6cckEBAQEAcQAA3v8AIN0gggFMl7ohggEznLqxn3Gw7UTQ0x/THzHXC//jBOCk8mCDCNcYINMf0x/TH/gjE7vyY+1E0NMf0x/T/9FRMrryoVFEuvKiBPkBVBBV+RDyo/gAkyDXSpbTB9QC+wDo0QGkyMsfyx/L/8ntVBC9ba0=")
        assertEquals("84dafa449f98a6987789ba232358072bc0f76dc4524002a5d0918b9a75d2d599", hex(v3r2.hash()))
        // A library cell: exotic, type byte 2 then the 256-bit hash of the code it stands for.
        val library = IdParser.parse("te6cckEBAQEAIwAIQgLkzzsvTG1qYeoPK1RH0mZ4WyavNjfbLe7mvNGqgm80Eg3NjhE=")
        assertEquals(true, library.exotic)
        assertEquals(264, library.bits.getSize())
        val cell = BagOfCellsParser.parse(byteArrayOf(0xb5.toByte(), 0xee.toByte(), 0x9c.toByte(), 0x72, 1, 1, 1, 1, 0, 3, 0, 0, 1, 0xa0.toByte()))
        assertEquals(hex(TickTockSerializer.TICK_TOCK.toByteString(BoolPairValue(true, false)).hash()), hex((cell[0] as ByteString2).hash()))
    }

    @Test
    fun textCommentsSnakeIntoRefsAndMaybeRefsTakeAPresenceBit() {
        // A text comment: op 0, then 123 bytes fill the first cell (991 bits), the rest goes on in a ref.
        val comment = BufferWriter().apply { writeInt(0, 32); WireFormat.writeText(this, "a".repeat(130)) }.build()
        assertEquals(32 + 123 * 8, comment.bits.getSize())
        assertEquals(7 * 8, (comment.refs[0] as ByteString2).bits.getSize())
        val maybe = BufferWriter().apply { WireFormat.writeRef(this, null); WireFormat.writeRef(this, comment) }.build()
        assertEquals("x{6_}", maybe.bits.toString())
        assertEquals(comment, maybe.refs[0])
    }

    @Test
    fun standardAddressesStoreAsAddrStdAndLoadBack() {
        // addr_std$10, anycast nothing$0, workchain_id -1 as int8, then the 256 hash bits: 267 bits.
        val codec = MessageAddressCodec.MSG_ADDRESS_INT
        val address = SendRequest(ByteArray(32) { 0x33 }, -1)
        val cell = BufferWriter().apply { ProtoWriter3.storeTag(this, codec.tag); codec.serialize(this, address) }.build()
        assertEquals("x{9FE6666666666666666666666666666666666666666666666666666666666666667_}", cell.bits.toString())
        assertEquals(address, codec.decode(cell.reader().apply { skipBits(2) }))
        // just$1 anycast: depth 3 in 5 bits (#<= 30), then the 3 rewrite_pfx bits.
        val anycast = SendRequest(SomeValue(BitString.Companion.fromBooleanArray(true, false, true)), 0, address.hash)
        val anycastCell = BufferWriter().apply { codec.serialize(this, anycast) }.build()
        assertEquals(1 + 5 + 3 + 8 + 256, anycastCell.bits.getSize())
        assertEquals(anycast, codec.decode(anycastCell.reader()))
    }
}
