/*
 * Wire adapter that reads and writes WithdrawNonceAccount as a proto3 message. It has tag 1 and
 * tag 2 as strings and tag 3 as a 64-bit unsigned varint. Decode collects each field into a local
 * that starts at its proto3 default, and builds the message when the reader reports the end. Both
 * encode overloads and encodedSize skip any field still at its default, so the size they report
 * matches the bytes they write. Unknown fields read during decode are carried on the message and
 * written back out on encode.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.ProtoWriter

import kotlin.reflect.KClass
import com.squareup.wire.ProtoReader

class CodecImpl(
    encoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Any?
) : ProtoAdapter<WithdrawNonceAccount>(encoding, type, null, syntax, identity as WithdrawNonceAccount?) {

    public override fun decode(reader: ProtoReader): WithdrawNonceAccount {
        // Defaults stand in for absent fields, so a message with no tag 3 decodes with value 0L.
        var nonceAccount = ""
        var owner = ""
        var value = 0L
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> {
                    // The constructor takes the amount first and the unknown fields second, unlike
                    // the tag order, so arguments must follow this position order.
                    return WithdrawNonceAccount(
                        value, reader.endMessageAndGetUnknownFields(token), nonceAccount, owner
                    )
                }
                1 -> nonceAccount = ProtoAdapter.STRING.decode(reader)
                2 -> owner = ProtoAdapter.STRING.decode(reader)
                // Tag 3 is read as a raw varint to match the UINT64 encoding used on write.
                3 -> value = reader.readVarint64()
                else -> reader.readUnknownField(tag)
            }

        }
    }

    public override fun encode(writer: ProtoWriter, value: WithdrawNonceAccount) {
        val nonceAccount = value.nonceAccount
        // The message's recipient property is what travels as tag 2.
        val owner = value.recipient
        if (nonceAccount != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, nonceAccount)
        }
        if (owner != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, owner)
        }
        if (value.value != 0L) {
            val amount = value.value
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, amount)
        }
        // Unknown bytes go last here, after the known fields in ascending tag order.
        writer.writeBytes(value.unknownFields)
    }

    public override fun encode(writer: ReverseProtoWriter, value: WithdrawNonceAccount) {
        val unknownFields = value.unknownFields
        val nonceAccount = value.nonceAccount
        val owner = value.recipient
        // ReverseProtoWriter builds output from the back, so writing unknown fields first and tags
        // 3, 2, 1 after yields the same final order as the forward encode.
        writer.writeBytes(unknownFields)
        if (value.value != 0L) {
            val amount = value.value
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, amount)
        }
        if (owner != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, owner)
        }
        if (nonceAccount != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, nonceAccount)
        }
    }

    public override fun encodedSize(value: WithdrawNonceAccount): Int {
        val unknownFields = value.unknownFields
        val owner = value.recipient
        // Starts from the unknown-field byte count, since those bytes are written verbatim.
        var num = unknownFields.size
        if (value.nonceAccount != "") {
            num += ProtoAdapter.STRING.encodedSizeWithTag(1, value.nonceAccount)
        }
        if (owner != "") {
            num += ProtoAdapter.STRING.encodedSizeWithTag(2, owner)
        }
        if (value.value != 0L) {
            val amount = value.value
            num += ProtoAdapter.UINT64.encodedSizeWithTag(3, amount)
        }
        return num
    }

    /**
     * Redaction drops only the unknown fields and keeps all three known values.
     */
    override fun redact(value: WithdrawNonceAccount): WithdrawNonceAccount = WithdrawNonceAccount(value.value, ByteString.EMPTY, value.nonceAccount, value.recipient)
}
