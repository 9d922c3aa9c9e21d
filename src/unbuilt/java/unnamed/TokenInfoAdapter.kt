/*
 * Wire protobuf adapter that reads and writes TokenTransfer2 messages with proto3-style defaults.
 * Empty strings, zero numbers and the TokenProgram.TokenProgram enum value are left out on write
 * and restored on read. decode walks tags 1 to 8 and keeps any other tag as an unknown field. The
 * forward encode, the reverse encode and encodedSize all use the same omission rules, so the
 * computed size matches the bytes written. The reverse writer emits unknown fields first and then
 * tags in descending order, because it fills its buffer from the end.
 */
package unnamed
import com.squareup.wire.ProtoAdapter
import okio.ByteString
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter

import kotlin.reflect.KClass

class TokenInfoAdapter(
    fieldEncoding: Int,
    type: KClass<*>,
    syntax: Int,
    identity: Any?,
) : MessageType<TokenTransfer2>(fieldEncoding, type, syntax, identity) {
    override fun decode(reader: ProtoReader): TokenTransfer2 {
        // These defaults match the encode omission rules, so a field missing from the input
        // decodes to the very value that caused encode to skip it.
        val references: MutableList<String> = ArrayList()
        var tokenProgramId: TokenProgram = TokenProgram.TokenProgram
        // The token returned here must be handed to endMessageAndGetUnknownFields once the loop
        // ends.
        val token: Long = reader.beginMessage()
        var memo: String = ""
        var amount: Long = 0L
        var decimals: Int = 0
        var tokenMintAddress: String = ""
        var senderTokenAddress: String = ""
        var recipientTokenAddress: String = ""
        while (true) {
            val tag: Int = reader.nextTag()
            // A tag of -1 marks the end of this message.
            if (tag == -1) {
                break
            }
            when (tag) {
                // If a scalar tag appears more than once, each read overwrites the earlier value,
                // so the last one wins.
                1 ->
                    tokenMintAddress = (MessageType.STRING.decode(reader) as String)
                2 ->
                    senderTokenAddress = (MessageType.STRING.decode(reader) as String)
                3 ->
                    recipientTokenAddress = (MessageType.STRING.decode(reader) as String)
                4 ->
                    amount = reader.readVarint64()
                5 ->
                    decimals = reader.readVarint32()
                6 ->
                    memo = (MessageType.STRING.decode(reader) as String)
                // This is a repeated field: each occurrence appends to references, so duplicates
                // are kept in wire order.
                7 ->
                    references.add(MessageType.STRING.decode(reader) as String)
                8 -> {
                    try {
                        tokenProgramId = TokenProgram.ADAPTER.decode(reader) as TokenProgram
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, 1, e.value.toLong())
                    }
                }
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields: ByteString = reader.endMessageAndGetUnknownFields(token)
        return TokenTransfer2(
            tokenMintAddress = tokenMintAddress,
            senderTokenAddress = senderTokenAddress,
            recipientTokenAddress = recipientTokenAddress,
            amount = amount,
            decimals = decimals,
            memo = memo,
            references = references,
            tokenProgramId = tokenProgramId,
            unknownFields = unknownFields,
        )
    }

    override fun encode(
        writer: TaggedHolder,
        value: TokenTransfer2,
    ) {
        // Writes fields in ascending tag order, each one only when it differs from its default,
        // and appends the unknown fields last.
        if (value.tokenMintAddress != "") {
            MessageType.STRING.encodeWithTag(writer, 1, value.tokenMintAddress)
        }
        if (value.senderTokenAddress != "") {
            MessageType.STRING.encodeWithTag(writer, 2, value.senderTokenAddress)
        }
        if (value.recipientTokenAddress != "") {
            MessageType.STRING.encodeWithTag(writer, 3, value.recipientTokenAddress)
        }
        if (value.amount != 0L) {
            MessageType.VARINT64.encodeWithTag(writer, 4, value.amount)
        }
        if (value.decimals != 0) {
            MessageType.VARINT32.encodeWithTag(writer, 5, value.decimals)
        }
        if (value.memo != "") {
            MessageType.STRING.encodeWithTag(writer, 6, value.memo)
        }
        // Writes one entry per element; an empty list writes nothing.
        MessageType.STRING.asRepeated().encodeWithTag(writer, 7, value.references)
        // An identity check is enough here because enum constants are singletons.
        if (value.tokenProgramId !== TokenProgram.TokenProgram) {
            TokenProgram.ADAPTER.encodeWithTag(writer, 8, value.tokenProgramId)
        }
        writer.writeBytes(value.unknownFields())
    }

    override fun encode(
        writer: ReverseProtoWriter,
        value: TokenTransfer2,
    ) {
        // Unknown fields go first and tags run from 8 down to 1, so once the reverse buffer is
        // read front to back, the bytes match the forward encode.
        writer.writeBytes(value.unknownFields())
        if (value.tokenProgramId !== TokenProgram.TokenProgram) {
            TokenProgram.ADAPTER.encodeWithTag(writer, 8, value.tokenProgramId)
        }
        MessageType.STRING.asRepeated().encodeWithTag(writer, 7, value.references)
        if (value.memo != "") {
            MessageType.STRING.encodeWithTag(writer, 6, value.memo)
        }
        if (value.decimals != 0) {
            MessageType.VARINT32.encodeWithTag(writer, 5, value.decimals)
        }
        if (value.amount != 0L) {
            MessageType.VARINT64.encodeWithTag(writer, 4, value.amount)
        }
        if (value.recipientTokenAddress != "") {
            MessageType.STRING.encodeWithTag(writer, 3, value.recipientTokenAddress)
        }
        if (value.senderTokenAddress != "") {
            MessageType.STRING.encodeWithTag(writer, 2, value.senderTokenAddress)
        }
        if (value.tokenMintAddress != "") {
            MessageType.STRING.encodeWithTag(writer, 1, value.tokenMintAddress)
        }
    }

    override fun encodedSize(value: TokenTransfer2): Int {
        // Adds the tagged size of each field that encode would write to the size of the unknown
        // fields. For example, with only amount = 5 set, that is 1 tag byte plus 1 varint byte,
        // giving 2 plus the unknown bytes.
        var value_size: Int = value.unknownFields().size
        if (value.tokenMintAddress != "") {
            value_size += MessageType.STRING.encodedSizeWithTag(1, value.tokenMintAddress)
        }
        if (value.senderTokenAddress != "") {
            value_size += MessageType.STRING.encodedSizeWithTag(2, value.senderTokenAddress)
        }
        if (value.recipientTokenAddress != "") {
            value_size += MessageType.STRING.encodedSizeWithTag(3, value.recipientTokenAddress)
        }
        if (value.amount != 0L) {
            value_size += MessageType.VARINT64.encodedSizeWithTag(4, value.amount)
        }
        if (value.decimals != 0) {
            value_size += MessageType.VARINT32.encodedSizeWithTag(5, value.decimals)
        }
        if (value.memo != "") {
            value_size += MessageType.STRING.encodedSizeWithTag(6, value.memo)
        }
        // k covers everything except tag 8; the branch below adds tag 8's size only when the enum
        // is not the default.
        val k: Int = MessageType.STRING.asRepeated().encodedSizeWithTag(7, value.references) + value_size
        if (value.tokenProgramId !== TokenProgram.TokenProgram) {
            value_size = TokenProgram.ADAPTER.encodedSizeWithTag(8, value.tokenProgramId) + k
        } else {
            value_size = k
        }
        return value_size
    }
}
