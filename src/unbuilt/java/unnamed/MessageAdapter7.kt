/*
 * Encodes and decodes a TransactionPlan2 message in protobuf wire format for Wire. read walks the
 * tags one by one into locals that start at their defaults, then builds the message once the
 * reader reports the end. write, writeRaw and encodedSize all leave out the same fields: any field
 * still at 0, ByteString.EMPTY, ErrorCode2.OK or null. writeRaw emits the records in exactly the
 * reverse of write's order. encodedSize must count the same records that write emits, so a change
 * to one of the three methods needs the same change in the other two.
 */
package unnamed
import com.squareup.wire.ProtoAdapter

import com.squareup.wire.ProtoReader
import com.squareup.wire.FieldEncoding
import okio.ByteString

/**
 * The constructor arguments go straight to ValueAdapter, and the class declares no fields, so each
 * call works only on its own arguments.
 */
class MessageAdapter7(
    fieldEncoding: Int,
    type: ValueType,
    intrf: Int,
    identity: Any?,
) : ValueAdapter<TransactionPlan2>(fieldEncoding, type, intrf, identity) {

    /**
     * A scalar tag that appears twice keeps its last value, while every tag 5 appends one more
     * UnspentTransaction to the list.
     */
    override fun read(reader: ProtoReader): TransactionPlan2 {
        val utxos = ReaderUtils.newMutableList(reader)
        var bh = ByteString.EMPTY
        var max = 0L
        var availAmt = 0L
        var fee = 0L
        var change = 0L
        var error = ErrorCode2.OK
        var outputOpReturn = ByteString.EMPTY
        var outputOpReturnIndex: OutputIndex2? = null
        var pbh = ByteString.EMPTY
        var pbheight = 0L
        var planningResult: TransactionPlan? = null
        // The token marks where this message starts. It must be handed back to
        // endMessageAndGetUnknownFields so the reader can close this nested message and return the
        // fields it skipped.
        val token = reader.beginMessage()

        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                // Arguments follow the order that write uses: tags 1 to 8, then 14, 9, 10 and 12.
                return TransactionPlan2(
                    max,
                    availAmt,
                    fee,
                    change,
                    utxos,
                    bh,
                    error,
                    outputOpReturn,
                    outputOpReturnIndex,
                    pbh,
                    pbheight,
                    planningResult,
                    reader.endMessageAndGetUnknownFields(token),
                )
            }
            // Tags 11 and 13, and any other number not listed, go to readUnknownField, which keeps
            // them for endMessageAndGetUnknownFields.
            when (tag) {
                1 -> max = reader.readVarint64()

                2 -> availAmt = reader.readVarint64()

                3 -> fee = reader.readVarint64()

                4 -> change = reader.readVarint64()

                5 -> utxos.add(UnspentTransaction.ADAPTER.read(reader))

                6 -> bh = BYTES.read(reader)

                // An enum number that ErrorCode2 does not know, say 99, leaves error at OK. The
                // number is kept as an unknown varint under tag 7, so write emits it again with
                // the unknown fields instead of dropping it.
                7 -> try {
                    error = ErrorCode2.ADAPTER.read(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }

                8 -> outputOpReturn = BYTES.read(reader)

                9 -> pbh = BYTES.read(reader)

                10 -> pbheight = reader.readVarint64()

                12 -> planningResult = TransactionPlan.KIND.read(reader)

                14 -> outputOpReturnIndex = OutputIndex2.descriptor.read(reader)

                else -> reader.readUnknownField(tag)
            }
        }
    }

    /**
     * Values still at their read defaults are not written, so a decoded message with absent fields
     * writes back without them. The unknown fields come after all known tags.
     */
    override fun write(writer: TaggedHolder, value: TransactionPlan2) {
        val max = value.amount
        val prevBlockHash = value.preblockhash
        val oor = value.outputOpReturn
        val bh = value.branchId
        val l = LONG

        if (max != 0L) {
            l.writeWithTag(writer, 1, max)
        }

        val availAmt = value.availableAmount

        if (availAmt != 0L) {
            l.writeWithTag(writer, 2, availAmt)
        }

        val fee = value.fee

        if (fee != 0L) {
            l.writeWithTag(writer, 3, fee)
        }

        val change = value.change
        // takeIf yields null when change is zero, so the safe call skips the write; this is the
        // same test the other numeric fields make with if.
        l.takeIf { change != 0L }?.writeWithTag(writer, 4, change)
        // This line has no default check: each list element becomes its own tag 5 record, and an
        // empty list adds nothing.
        UnspentTransaction.ADAPTER.asRepeated().writeWithTag(writer, 5, value.utxos)

        val p = BYTES

        if (bh != ByteString.EMPTY) {
            p.writeWithTag(writer, 6, bh)
        }

        val error = value.error
        error.takeIf { it != ErrorCode2.OK }?.let { ErrorCode2.ADAPTER.writeWithTag(writer, 7, it) }

        if (oor != ByteString.EMPTY) {
            p.writeWithTag(writer, 8, oor)
        }

        val oori = value.outputOpReturnIndex

        if (oori != null) {
            // Tag 14 is written between tags 8 and 9, and writeRaw and encodedSize keep that same
            // position.
            OutputIndex2.descriptor.writeWithTag(writer, 14, oori)
        }

        if (prevBlockHash != ByteString.EMPTY) {
            p.writeWithTag(writer, 9, prevBlockHash)
        }

        val pbHeight = value.preblockheight

        if (pbHeight != 0L) {
            l.writeWithTag(writer, 10, pbHeight)
        }

        value.planningResult?.let {
            TransactionPlan.KIND.writeWithTag(writer, 12, it)
        }

        // Unknown fields are appended last as raw bytes, including any tag 7 enum number that read
        // did not recognise.
        writer.writeMessage(value.unknownFields())
    }

    /**
     * Emits the same records as write in reverse order, starting with the unknown fields and
     * ending with tag 1. A field added to write needs its mirror here at the matching position.
     */
    override fun writeRaw(writer: ProtoWriterWrapper, value: TransactionPlan2) {
        writer.writeBytes(value.unknownFields())
        val planningResult = value.planningResult
        planningResult?.run {
            TransactionPlan.KIND.writeRawWithTag(writer, 12, planningResult)
        }

        val pbHeight = value.preblockheight
        val l = LONG

        if (pbHeight != 0L) {
            l.writeRawWithTag(writer, 10, pbHeight)
        }

        val pbh = value.preblockhash
        val p = BYTES

        pbh.takeIf { it != ByteString.EMPTY }?.let {
            p.writeRawWithTag(writer, 9, it)
        }

        val oori = value.outputOpReturnIndex

        oori?.run {
            OutputIndex2.descriptor.writeRawWithTag(writer, 14, oori)
        }

        val oor = value.outputOpReturn

        oor.takeIf { it != ByteString.EMPTY }?.let {
            p.writeRawWithTag(writer, 8, it)
        }

        val error = value.error

        if (error != ErrorCode2.OK) {
            ErrorCode2.ADAPTER.writeRawWithTag(writer, 7, error)
        }

        val bh = value.branchId

        if (bh != ByteString.EMPTY) {
            p.writeRawWithTag(writer, 6, bh)
        }

        // The list is skipped when empty, just as in write.
        UnspentTransaction.ADAPTER.asRepeated().writeRawWithTag(writer, 5, value.utxos)

        val change = value.change

        if (change != 0L) {
            l.writeRawWithTag(writer, 4, change)
        }

        val fee = value.fee

        if (fee != 0L) {
            l.writeRawWithTag(writer, 3, fee)
        }

        val availAmt = value.availableAmount

        if (availAmt != 0L) {
            l.writeRawWithTag(writer, 2, availAmt)
        }

        val max = value.amount

        if (max != 0L) {
            l.writeRawWithTag(writer, 1, max)
        }
    }

    /**
     * Starts from the byte count of the unknown fields and adds each record that write would emit.
     * If this total and write disagree, an enclosing message would record the wrong length for
     * this one.
     */
    override fun encodedSize(value: TransactionPlan2): Int {
        val planningResult = value.planningResult
        var encodedSize = value.unknownFields().size()
        val max = value.amount
        val l = LONG

        if (max != 0L) {
            // ProtoSizes.sizeWithTag takes the running total as its last argument, and its result
            // replaces that total.
            encodedSize = ProtoSizes.sizeWithTag(max, l, 1, encodedSize)
        }

        val availAmt = value.availableAmount

        if (availAmt != 0L) {
            encodedSize = ProtoSizes.sizeWithTag(availAmt, l, 2, encodedSize)
        }

        val fee = value.fee

        if (fee != 0L) {
            // In wire terms, fee = 300 costs one key byte plus two varint bytes, 3 in all. A
            // negative int64 value takes ten varint bytes.
            encodedSize = ProtoSizes.sizeWithTag(fee, l, 3, encodedSize)
        }

        val change = value.change

        if (change != 0L) {
            encodedSize = ProtoSizes.sizeWithTag(change, l, 4, encodedSize)
        }

        encodedSize += UnspentTransaction.ADAPTER.asRepeated().encodedSizeWithTag(5, value.utxos)

        val p = BYTES
        val bh = value.branchId

        if (bh != ByteString.EMPTY) {
            encodedSize += p.encodedSizeWithTag(6, bh)
        }

        val error = value.error

        if (error != ErrorCode2.OK) {
            encodedSize += ErrorCode2.ADAPTER.encodedSizeWithTag(7, error)
        }

        val oor = value.outputOpReturn

        if (oor != ByteString.EMPTY) {
            encodedSize += p.encodedSizeWithTag(8, oor)
        }

        val oori = value.outputOpReturnIndex

        if (oori != null) {
            // Tag 14 still fits in a one-byte key: 14 shifted left by 3, plus the length-delimited
            // type 2, gives 114, which is below 128.
            encodedSize += OutputIndex2.descriptor.encodedSizeWithTag(14, oori)
        }

        val pbh = value.preblockhash

        if (pbh != ByteString.EMPTY) {
            encodedSize += p.encodedSizeWithTag(9, pbh)
        }

        val pbHeight = value.preblockheight

        if (pbHeight != 0L) {
            encodedSize = ProtoSizes.sizeWithTag(pbHeight, l, 10, encodedSize)
        }

        val planningResult2 = planningResult

        if (planningResult2 != null) {
            encodedSize += TransactionPlan.KIND.encodedSizeWithTag(12, planningResult2)
        }

        return encodedSize
    }
}
