/*
 * Encodes and decodes the stake message with Wire: tags 1 and 3 are strings and tag 2 is a uint64.
 * Both encode paths leave out a field that holds its default, an empty string or zero. When a tag
 * is absent, decode restores that same default, so such values round-trip. The forward writer
 * emits tags 1, 2 and 3, then the unknown bytes. The reverse writer emits them in the opposite
 * order, so its final output matches. encodedSize must add up exactly what encode writes.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import unnamed.DelegateStake as LabeledAmount

class ProtoMessageAdapter(
    encoding: FieldEncoding,
    type: KClass<*>,
    flags: Syntax,
    identity: Any?,
) : ProtoAdapter<LabeledAmount>(encoding, type, null, flags, identity as LabeledAmount?) {

    override fun decode(reader: ProtoReader): LabeledAmount {
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once
        // the tag loop ends.
        val token = reader.beginMessage()
        var label: Any? = ""
        var amount = 0L
        var note: Any? = ""
        while (true) {
            // nextTag returns -1 at the end of this message, which is the only way out of the
            // loop.
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            val stringAdapter = ProtoAdapter.STRING
            // readUnknownField keeps unknown tags, which come back with the message rather than
            // being dropped.
            when (tag) {
                1 -> label = stringAdapter.decode(reader)
                2 -> amount = reader.readVarint64()
                3 -> note = stringAdapter.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // The constructor takes the amount first, then the unknown fields, then the tag 1 and tag
        // 3 strings.
        return LabeledAmount(amount, unknownFields, label as String, note as String)
    }

    override fun encode(writer: ProtoWriter, value: LabeledAmount) {
        val message = value
        val label = message.validatorPubkey
        val note = message.stakeAccount
        val stringAdapter = ProtoAdapter.STRING
        if (label != "") {
            stringAdapter.encodeWithTag(writer, 1, label)
        }
        val amount = message.value_
        if (amount != 0L) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, amount)
        }
        if (note != "") {
            stringAdapter.encodeWithTag(writer, 3, note)
        }
        // Unknown bytes go after the known fields, so fields this adapter does not read survive
        // re-encoding.
        writer.writeBytes(message.unknownFields)
    }

    // Reverse writer: fields are written from last to first.
    override fun encode(writer: ReverseProtoWriter, value: LabeledAmount) {
        val message = value
        val unknownFields = message.unknownFields
        val label = message.validatorPubkey
        // The reverse writer emits these bytes first, so they end up last in the output, as in the
        // forward encoder.
        writer.writeBytes(unknownFields)
        val note = message.stakeAccount
        val stringAdapter = ProtoAdapter.STRING
        if (note != "") {
            stringAdapter.encodeWithTag(writer, 3, note)
        }
        val amount = message.value_
        if (amount != 0L) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, amount)
        }
        if (label != "") {
            stringAdapter.encodeWithTag(writer, 1, label)
        }
    }

    override fun encodedSize(value: LabeledAmount): Int {
        val message = value
        val unknownFields = message.unknownFields
        val note = message.stakeAccount
        var size = unknownFields.size
        val label = message.validatorPubkey
        val stringAdapter = ProtoAdapter.STRING
        if (label != "") {
            size += stringAdapter.encodedSizeWithTag(1, label)
        }
        val amount = message.value_
        if (amount != 0L) {
            size += ProtoAdapter.UINT64.encodedSizeWithTag(2, amount)
        }
        if (note != "") {
            return stringAdapter.encodedSizeWithTag(3, note) + size
        }
        return size
    }

    /**
     * Redaction only clears the unknown fields; label, amount and note are copied unchanged.
     */
    override fun redact(value: LabeledAmount): LabeledAmount = LabeledAmount(value.value_, ByteString.EMPTY, value.validatorPubkey, value.stakeAccount)
}
