/*
 * Converts Transaction4 to and from protobuf wire bytes through Wire's ProtoAdapter hooks. c reads
 * tagged fields in a loop into local defaults, appends repeated inputs and outputs, and then
 * builds Transaction4 with any unrecognized fields it kept. e writes the fields forward in
 * ascending tag order. f writes the same fields in descending order for a writer that fills from
 * the end, and j computes the encoded size. All three skip scalars equal to zero and a branchId
 * equal to ByteString.EMPTY, so any field change must be made in all of them at once.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter

class QuoteMessageAdapter(
    fieldEncoding: Int,
    type: MessageClass,
    syntax: Int,
    identity: Any?,
) : ProtoAdapter<Transaction4>(fieldEncoding, type, syntax, identity) {
    /**
     * Field numbers here must match those written by e and f. Fields 3 and 4 append one element
     * for each occurrence.
     */
    override fun c(protoReader: ProtoReader): Transaction4 {
        val inputs = AdapterHelpers.newList(protoReader)
        val outputs = ArrayList<TransactionOutputMessage>()
        // The default value stays in place when field 8 is absent.
        var branchId: Any? = ByteString.EMPTY
        // The token from d is handed back to e after the loop, and that result is stored as the
        // message's unknown fields.
        val token = protoReader.d()
        var version = 0
        var expiryHeight = 0
        var saplingValueBalance = 0L
        var versionGroupId = 0
        var lockTime = 0
        while (true) {
            // h yields each tag in turn and -1 once the message is exhausted. If a scalar tag
            // repeats, the later value overwrites the earlier one.
            val nextTag = protoReader.h()
            if (nextTag == -1) {
                break
            }
            // Tags outside 1 to 8 go to k, so newer senders' fields are kept rather than failing
            // the decode.
            when (nextTag) {
                1 -> version = protoReader.l()
                2 -> versionGroupId = protoReader.l()
                3 -> {
                    inputs.add(TransactionInput2.ADAPTER.c(protoReader))
                }
                4 -> {
                    outputs.add(TransactionOutputMessage.ADAPTER.c(protoReader))
                }
                5 -> lockTime = protoReader.l()
                6 -> expiryHeight = protoReader.l()
                7 -> saplingValueBalance = protoReader.m()
                8 -> branchId = ProtoAdapter.p.c(protoReader)
                else -> protoReader.k(nextTag)
            }
        }
        val unknownFields = protoReader.e(token)
        // branchId is cast back to ByteString here, and it stays ByteString.EMPTY unless field 8
        // was read.
        return Transaction4(version, versionGroupId, inputs, outputs, lockTime, expiryHeight, saplingValueBalance, branchId as ByteString, unknownFields)
    }

    override fun e(protoWriter: TaggedHolder, value: Transaction4) {
        val branchId = value.branchId
        val int32 = ProtoAdapter.i
        // Fields equal to their defaults (0, 0L, ByteString.EMPTY) are not written, and decoding
        // restores them from the initial values.
        if (value.version != 0) {
            int32.h(protoWriter, 1, value.version)
        }
        if (value.versionGroupId != 0) {
            int32.h(protoWriter, 2, value.versionGroupId)
        }
        // Lists get no default check; the adapter from b() writes each element under the same tag,
        // which is what c expects when it appends one element per occurrence.
        TransactionInput2.ADAPTER.b().h(protoWriter, 3, value.inputs)
        TransactionOutputMessage.ADAPTER.b().h(protoWriter, 4, value.outputs)
        if (value.lockTime != 0) {
            int32.h(protoWriter, 5, value.lockTime)
        }
        if (value.expiryHeight != 0) {
            int32.h(protoWriter, 6, value.expiryHeight)
        }
        if (value.saplingValueBalance != 0L) {
            ProtoAdapter.l.h(protoWriter, 7, value.saplingValueBalance)
        }
        if (branchId != ByteString.EMPTY) {
            ProtoAdapter.p.h(protoWriter, 8, branchId)
        }
        // Unknown fields go after all known fields, so decoding and re-encoding carries them
        // through unchanged.
        protoWriter.y(value.a())
    }

    /**
     * This writer fills its buffer from the end, so fields are written in reverse order, starting
     * with unknown fields, to come out ascending.
     */
    override fun f(protoWriter: ReverseProtoWriter, value: Transaction4) {
        // Written first here so they land last in the output, which matches e.
        protoWriter.z(value.a())
        val branchId = value.branchId
        if (branchId != ByteString.EMPTY) {
            ProtoAdapter.p.i(protoWriter, 8, branchId)
        }
        if (value.saplingValueBalance != 0L) {
            ProtoAdapter.l.i(protoWriter, 7, value.saplingValueBalance)
        }
        val int32 = ProtoAdapter.i
        if (value.expiryHeight != 0) {
            int32.i(protoWriter, 6, value.expiryHeight)
        }
        if (value.lockTime != 0) {
            int32.i(protoWriter, 5, value.lockTime)
        }
        TransactionOutputMessage.ADAPTER.b().i(protoWriter, 4, value.outputs)
        TransactionInput2.ADAPTER.b().i(protoWriter, 3, value.inputs)
        if (value.versionGroupId != 0) {
            int32.i(protoWriter, 2, value.versionGroupId)
        }
        if (value.version != 0) {
            int32.i(protoWriter, 1, value.version)
        }
    }

    /**
     * The size must count exactly the fields e writes, with the same default checks, or length
     * prefixes will not match the bytes written.
     */
    override fun j(value: Transaction4): Int {
        val unknownFields = value.a()
        val branchId = value.branchId
        // The size starts from the unknown fields' length because e ends by writing them with y.
        var size = unknownFields.e()
        val int32 = ProtoAdapter.i
        if (value.version != 0) {
            size = OutlinedHelpers.addIntSize(value.version, int32, 1, size)
        }
        // With version 0 and versionGroupId 5, the tag 1 check adds nothing, and this adds the
        // tagged size of 5 under tag 2.
        val withVersionGroup = if (value.versionGroupId != 0) OutlinedHelpers.addIntSize(value.versionGroupId, int32, 2, size) else size
        val withInputs = TransactionInput2.ADAPTER.b().k(3, value.inputs) + withVersionGroup
        var total = TransactionOutputMessage.ADAPTER.b().k(4, value.outputs) + withInputs
        if (value.lockTime != 0) {
            total = OutlinedHelpers.addIntSize(value.lockTime, int32, 5, total)
        }
        if (value.expiryHeight != 0) {
            total = OutlinedHelpers.addIntSize(value.expiryHeight, int32, 6, total)
        }
        if (value.saplingValueBalance != 0L) {
            total = OutlinedHelpers.addLongSize(value.saplingValueBalance, ProtoAdapter.l, 7, total)
        }
        if (branchId != ByteString.EMPTY) {
            // Field 8 is counted last; its tagged length is added to total and returned directly.
            return ProtoAdapter.p.k(8, branchId) + total
        }
        return total
    }
}
