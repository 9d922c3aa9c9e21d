/*
 * Serializes and parses UnspentOutput as a protobuf message with field 1 outPoint, 2 script, 3
 * amount as uint64, 4 variant as ScriptType and 5 spendingScript. One encode overload writes the
 * fields in ascending tag order and then the unknown fields. The other writes the same data for a
 * reversed writer in the opposite order. encodedSize applies the same default checks as both
 * encode methods, so its result matches their byte count only while all three change together.
 */
package unnamed
import com.squareup.wire.ProtoAdapter
import okio.ByteString

import com.squareup.wire.ProtoReader
import com.squareup.wire.FieldEncoding

class AddressMessageAdapter(messageType: Int, logFrom: FieldKind, messageName: Int, fallbackSyntax: Any?) : MessageType<UnspentOutput>(messageType, logFrom, messageName, fallbackSyntax) {
    /**
     * Fields holding their default value (null, ByteString.EMPTY, 0 or P2PKH) are omitted. decode restores
     * those same defaults.
     */
    override fun encode(writer: ftc, value: UnspentOutput) {
        with(value) {
            val point = outPoint
            if (point != null) OutPoint3.ADAPTER.encode(writer, 1, point)

            if (script != ByteString.EMPTY) FIELD_ADAPTER.encode(writer, 2, script)

            if (amount != 0L) MessageType.UINT64.encode(writer, 3, amount)

            if (variant != ScriptType.P2PKH) ScriptType.ADAPTER.encode(writer, 4, variant)

            if (spendingScript != ByteString.EMPTY) FIELD_ADAPTER.encode(writer, 5, spendingScript)

            // Unknown fields kept by decode are written back after the known fields, so a field
            // this adapter does not recognize survives a decode followed by an encode.
            writer.y(unknownFields())
        }
    }

    override fun encode(writer: ech, value: UnspentOutput) {
        with(value) {
            val unknown = unknownFields()
            val scriptBytes = script
            val amountValue = amount
            val scriptType = variant
            val spendingBytes = spendingScript
            val point = outPoint
            // A reversed writer places each later write in front of earlier ones, so unknown
            // fields come first here and tags 5 down to 1 follow, which produces the same byte
            // order as the forward encode.
            writer.z(unknown)
            if (spendingBytes != ByteString.EMPTY) FIELD_ADAPTER.encodeReversed(writer, 5, spendingBytes)

            if (scriptType != ScriptType.P2PKH) ScriptType.ADAPTER.encodeReversed(writer, 4, scriptType)

            if (amountValue != 0L) MessageType.UINT64.encodeReversed(writer, 3, amountValue)

            if (scriptBytes != ByteString.EMPTY) FIELD_ADAPTER.encodeReversed(writer, 2, scriptBytes)

            if (point != null) OutPoint3.ADAPTER.encodeReversed(writer, 1, point)
        }
    }

    override fun decode(reader: ProtoReader): UnspentOutput {
        // The token must be handed back to endMessageAndGetUnknownFields once nextTag returns -1,
        // which marks the end of this message.
        val token = reader.beginMessage()
        var outPoint: OutPoint3? = null
        var script: ByteString = ByteString.EMPTY
        var amount = 0L
        var variant = ScriptType.P2PKH
        var spendingScript = ByteString.EMPTY

        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> {
                    val unhandledFields = reader.endMessageAndGetUnknownFields(token)
                    return UnspentOutput(outPoint, script, amount, variant, spendingScript, unhandledFields)
                }

                1 -> outPoint = OutPoint3.ADAPTER.decode(reader)
                2 -> script = FIELD_ADAPTER.decode(reader)
                // Read as a raw varint, so a uint64 above Long.MAX_VALUE arrives as a negative
                // Long and is written back unchanged, because encode skips only 0.
                3 -> amount = reader.readVarint64()
                4 -> try {
                    val decodedType = ScriptType.ADAPTER.decode(reader)
                    variant = decodedType
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // A number that ScriptType does not define is kept as an unknown varint under
                    // tag 4 and re-encoded later, while variant keeps its previous value, which is
                    // P2PKH if none was read.
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                5 -> spendingScript = FIELD_ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)

            }
        }
    }

    override fun encodedSize(value: UnspentOutput): Int = with(value) {
        val spendingBytes = spendingScript
        val scriptBytes = script
        val point = outPoint
        val unknown = unknownFields()
        var size = unknown.e()
        if (point != null) size += OutPoint3.ADAPTER.encodedSizeWithTag(1, point)

        if (scriptBytes != ByteString.EMPTY) size += FIELD_ADAPTER.encodedSizeWithTag(2, scriptBytes)

        val amountValue = amount
        if (amountValue != 0L) size += MessageType.UINT64.encodedSizeWithTag(3, amountValue)

        if (variant != ScriptType.P2PKH) size += ScriptType.ADAPTER.encodedSizeWithTag(4, variant)

        if (spendingBytes != ByteString.EMPTY) size += FIELD_ADAPTER.encodedSizeWithTag(5, spendingBytes)

        size
    }
}
