package unnamed

/**
 * Adapter for LabeledAmount: tag 1 label (string), tag 2 amount (64-bit varint), tag 3 note
 * (string).
 */
class ProtoMessageAdapter(
    encoding: Int,
    type: ProtoTypeToken,
    flags: Int,
    identity: Any?,
) : ProtoAdapterBase(encoding, type, flags, identity) {

    override fun decode(reader: ProtoInput): Any? {
        val token = reader.beginMessage()
        // Fields that are absent decode as "" and 0, the same values encode leaves out.
        var label: Any? = ""
        var amount = 0L
        var note: Any? = ""
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            val stringAdapter = ProtoAdapterBase.stringAdapter
            when (tag) {
                1 -> label = stringAdapter.decode(reader)
                2 -> amount = reader.readVarint64()
                3 -> note = stringAdapter.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Tags other than 1 to 3 were kept by readUnknownField and come back here, so they survive
        // re-encoding.
        val unknownFields = reader.endMessage(token)
        return LabeledAmount(amount, unknownFields, label as String, note as String)
    }

    override fun encode(writer: ProtoOutput, value: Any?) {
        val message = value as LabeledAmount
        val label = message.label
        val note = message.note
        val stringAdapter = ProtoAdapterBase.stringAdapter
        // Fields at their default ("" or 0) are not written; encodedSize must skip the same
        // fields.
        if (label != "") {
            stringAdapter.encodeWithTag(writer, 1, label)
        }
        val amount = message.amount
        if (amount != 0L) {
            ProtoAdapterBase.longAdapter.encodeWithTag(writer, 2, amount)
        }
        if (note != "") {
            stringAdapter.encodeWithTag(writer, 3, note)
        }
        writer.writeBytes(message.unknownFields())
    }

    // Reverse writer: fields are written from last to first.
    override fun encode(writer: ReverseProtoOutput, value: Any?) {
        val message = value as LabeledAmount
        val unknownFields = message.unknownFields()
        val label = message.label
        // This writer builds output back to front, so writing unknown fields first puts them last,
        // as in the forward encode.
        writer.writeBytes(unknownFields)
        val note = message.note
        val stringAdapter = ProtoAdapterBase.stringAdapter
        if (note != "") {
            stringAdapter.encodeWithTag(writer, 3, note)
        }
        val amount = message.amount
        if (amount != 0L) {
            ProtoAdapterBase.longAdapter.encodeWithTag(writer, 2, amount)
        }
        if (label != "") {
            stringAdapter.encodeWithTag(writer, 1, label)
        }
    }

    /**
     * Must equal the byte count encode writes, default-valued fields skipped.
     */
    override fun encodedSize(value: Any?): Int {
        val message = value as LabeledAmount
        val unknownFields = message.unknownFields()
        val note = message.note
        var size = unknownFields.size()
        val label = message.label
        val stringAdapter = ProtoAdapterBase.stringAdapter
        if (label != "") {
            size += stringAdapter.encodedSizeWithTag(1, label)
        }
        val amount = message.amount
        if (amount != 0L) {
            size += ProtoAdapterBase.longAdapter.encodedSizeWithTag(2, amount)
        }
        if (note != "") {
            return stringAdapter.encodedSizeWithTag(3, note) + size
        }
        return size
    }
}
