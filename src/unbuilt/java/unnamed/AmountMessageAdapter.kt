/*
 * Wire adapter for AmountMessage with three protobuf fields: tag 1 is the source string, tag 2 is
 * the amount and tag 3 is the target string. decode fills each field as its tag arrives, and
 * encode writes only non-default values. encodedSize uses the same skip rules, so the size it
 * reports matches what encode writes.
 */
package unnamed
import com.squareup.wire.ProtoAdapter

import kotlin.reflect.KClass
import com.squareup.wire.ProtoReader

class AmountMessageAdapter(
    encoding: Int,
    type: KClass<*>,
    syntax: Int,
    identity: Any?,
) : ProtoAdapter<AmountMessage>(encoding, type, syntax, identity) {
    override fun decode(reader: ProtoReader): AmountMessage {
        // These defaults apply when a tag never appears, and they match the values that encode
        // leaves out.
        var source = ""
        var amount = 0L
        var target = ""
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            // A tag of -1 marks the end of this message.
            if (tag == -1) break
            when (tag) {
                1 -> source = ProtoAdapter.STRING.decode(reader)
                2 -> amount = ProtoAdapter.l.decode(reader)
                3 -> target = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Fields with other tags were kept by readUnknownField and are returned here, so they
        // survive a re-encode.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)

        // The constructor order is amount, unknownFields, source, target, which is not tag order.
        return AmountMessage(
            amount,
            unknownFields,
            source,
            target
        )
    }

    override fun encode(writer: ProtoWriter2, value: AmountMessage) {
        val message = value
        if (message.source != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, message.source)
        }
        if (message.amount != 0L) {
            ProtoAdapter.l.encodeWithTag(writer, 2, message.amount)
        }
        if (message.target != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, message.target)
        }
        writer.writeMessage(message.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter2, value: AmountMessage) {
        val message = value
        val unknownFields = message.unknownFields
        val source = message.source
        // The reverse writer builds output from the end backwards. Unknown fields therefore go
        // first and tags go 3, 2, 1, so the output comes out in the same 1, 2, 3 order as the
        // forward encode.
        writer.writeMessage(unknownFields)
        val target = message.target
        if (target != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, message.target)
        }
        if (message.amount != 0L) {
            ProtoAdapter.l.encodeWithTag(writer, 2, message.amount)
        }
        if (source != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, message.source)
        }
    }

    override fun encodedSize(value: AmountMessage): Int {
        val message = value
        val unknownFields = message.unknownFields
        val target = message.target
        var size = unknownFields.size
        if (message.source != "") {
            size =
                size + ProtoAdapter.STRING.encodedSizeWithTag(1, message.source)
        }
        if (message.amount != 0L) {
            size =
                size + ProtoAdapter.l.encodedSizeWithTag(2, message.amount)
        }
        // An empty target adds nothing, just as encode skips it.
        if (target == "") {
            return size
        }
        return size + ProtoAdapter.STRING.encodedSizeWithTag(
            3,
            message.target
        )
    }
}
