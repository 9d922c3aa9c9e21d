/*
 * Wire adapter for TransactionInput. The message holds an optional nested OutPoint (tag 1), the
 * int32 fields sequence, blockHeight and blockIndex (tags 2, 4, 5), an int64 value (tag 3), a
 * bytes scriptSig (tag 6) and any unknown fields. decode starts from defaults and overwrites them
 * as tags arrive. writeTo, writeReversed and encodedSize each skip a field that holds its default
 * (null, zero or empty), so defaults are never written and still decode to the same value.
 */
package unnamed
import com.squareup.wire.ProtoWriter
import kotlin.reflect.KClass
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter

class ValueProtoAdapter(encoding: Int, typeInfo: KClass<*>, mode: Int, extra: Any?) :
    ProtoAdapter(encoding, typeInfo, mode, extra) {
    override fun decode(reader: ProtoReader): TransactionInput {
        // A field missing from the wire keeps its default of null, 0 or empty.
        var scriptSig: ByteString = ByteString.EMPTY
        val token = reader.beginMessage()
        var outPoint: OutPoint? = null
        var sequence = 0
        var value = 0L
        var blockHeight = 0
        var blockIndex = 0
        while (true) {
            val tag = reader.nextTag()
            // At the end of the message the result is built from whatever was read; a repeated tag
            // keeps its last value.
            if (tag == -1) {
                return TransactionInput(
                    outPoint,
                    sequence,
                    value,
                    blockHeight,
                    blockIndex,
                    scriptSig,
                    reader.endMessage(token)
                )
            }
            when (tag) {
                // The nested message is decoded by OutPoint's own adapter.
                1 -> outPoint = OutPoint.DESCRIPTOR.decode(reader) as OutPoint?
                2 -> {
                    sequence = reader.readInt32()
                }
                3 -> {
                    value = reader.readInt64()
                }
                4 -> {
                    blockHeight = reader.readInt32()
                }
                5 -> {
                    blockIndex = reader.readInt32()
                }
                6 -> scriptSig = ProtoAdapter.BYTES.decode(reader) as ByteString
                else -> reader.skipField(tag)
            }
        }
    }

    override fun writeTo(writer: ProtoWriter, value: Any?) {
        val input = value as TransactionInput
        val outPoint = input.outPoint
        val scriptSig = input.scriptSig
        outPoint?.let { OutPoint.DESCRIPTOR.encodeWithTag(writer, 1, it) }
        val sequence = input.sequence
        val int32 = ProtoAdapter.INT32
        // A zero sequence writes nothing and decodes back as 0.
        if (sequence != 0) int32.encodeWithTag(writer, 2, Integer.valueOf(sequence))
        val v = input.value
        if (v != 0L) {
            val l: Long = v
            ProtoAdapter.INT64.encodeWithTag(writer, 3, java.lang.Long.valueOf(l))
        }
        val blockHeight = input.blockHeight
        if (blockHeight != 0) int32.encodeWithTag(writer, 4, Integer.valueOf(blockHeight))
        val blockIndex = input.blockIndex
        if (blockIndex != 0) int32.encodeWithTag(writer, 5, Integer.valueOf(blockIndex))
        if (scriptSig != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 6, scriptSig)
        // Unknown fields come last, after the known tags in ascending order.
        writer.writeMessage(input.unknownFields())
    }

    override fun writeReversed(writer: ReverseProtoWriter, value: Any?) {
        val input = value as TransactionInput
        // The reverse writer prepends, so writing unknown fields first and then tags 6 down to 1
        // gives the same layout as writeTo.
        writer.writeBytes(input.unknownFields())
        val scriptSig = input.scriptSig
        if (scriptSig != ByteString.EMPTY) ProtoAdapter.BYTES.encodeReversedWithTag(
            writer,
            6,
            scriptSig
        )
        val blockIndex = input.blockIndex
        val int32 = ProtoAdapter.INT32
        if (blockIndex != 0) int32.encodeReversedWithTag(writer, 5, Integer.valueOf(blockIndex))
        val blockHeight = input.blockHeight
        if (blockHeight != 0) int32.encodeReversedWithTag(writer, 4, Integer.valueOf(blockHeight))
        val v = input.value
        if (v != 0L) {
            val l: Long = v
            ProtoAdapter.INT64.encodeReversedWithTag(writer, 3, java.lang.Long.valueOf(l))
        }
        val sequence = input.sequence
        if (sequence != 0) int32.encodeReversedWithTag(writer, 2, Integer.valueOf(sequence))
        val outPoint = input.outPoint
        if (outPoint != null) OutPoint.DESCRIPTOR.encodeReversedWithTag(writer, 1, outPoint)
    }

    override fun encodedSize(value: Any?): Int {
        val input = value as TransactionInput
        val unknown = input.unknownFields()
        var size = unknown.size
        val outPoint = input.outPoint
        if (outPoint != null) size += OutPoint.DESCRIPTOR.sizeWithTag(1, outPoint)
        val sequence = input.sequence
        val int32 = ProtoAdapter.INT32
        // The running size is passed in and replaced by the result. A sequence of 1 costs 2 bytes
        // (tag plus a one-byte varint). A negative int32 is written as a 10-byte varint, so -1
        // costs 11.
        if (sequence != 0) size = ProtoSizes.sizeWithTag(
            Integer.valueOf(sequence),
            int32,
            2,
            size
        )
        val v = input.value
        if (v != 0L) {
            size = ProtoSizes.sizeWithTagLong(
                java.lang.Long.valueOf(v),
                ProtoAdapter.INT64,
                3,
                size
            )
        }
        val blockHeight = input.blockHeight
        if (blockHeight != 0) {
            size = ProtoSizes.sizeWithTag(
                Integer.valueOf(blockHeight),
                int32,
                4,
                size
            )
        }
        val blockIndex = input.blockIndex
        if (blockIndex != 0) {
            size = ProtoSizes.sizeWithTag(
                Integer.valueOf(blockIndex),
                int32,
                5,
                size
            )
        }
        val scriptSig = input.scriptSig
        // scriptSig's size is added in the return expression rather than folded into size.
        return if (scriptSig != ByteString.EMPTY) ProtoAdapter.BYTES.sizeWithTag(
            6,
            scriptSig
        ) + size else size
    }
}
