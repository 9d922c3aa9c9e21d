/*
 * Reads and writes FreezeBalanceContract messages for Wire. read decodes fields by tag from a
 * ProtoReader, write and writeRaw encode them forward or in reverse, and encodedSize predicts the
 * byte count. All four methods share one field layout: tags 1, 10 and 15 are strings, and tags 2
 * and 3 are 64-bit varints. Each encoder skips a field holding "" or 0, so an absent field and a
 * default field encode alike. Unknown fields captured by read travel inside the message and are
 * written back.
 */
package unnamed
import kotlin.reflect.KClass
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.ProtoReader

class MessageAdapter4(
    value: Int,
    x: KClass<*>,
    value1: Int,
    value2: Any?
) : MessageType(value, x, value1, value2) {
    /**
     * Fields start at their defaults and are overwritten as tags arrive, so the input may give
     * tags in any order.
     */
    override fun read(reader: ProtoReader): FreezeBalanceContract {
        return reader.let {
            // Absent fields decode to "" or 0, the same values that write omits.
            var ownerAddress: Any? = ""
            var frozenBalance = 0L
            var frozenDuration = 0L
            var resource: Any? = ""
            var receiverAddress: Any? = ""
            // The token from beginMessage must be handed back to endMessage, which closes this
            // message and returns the unknown fields it skipped.
            val token = it.beginMessage()
            while (true) {
                val tag = it.nextTag()
                // nextTag returns -1 at the end of this message.
                if (tag == -1) break
                // If a tag repeats, the last value wins.
                when (tag) {
                    1 -> {
                        ownerAddress = STRING.decode(it)
                        continue
                    }

                    2 -> {
                        // Tags 2 and 3 are read as raw varints, matching the INT64 encoding used
                        // by write.
                        frozenBalance = it.readVarint64()
                        continue
                    }

                    3 -> {
                        frozenDuration = it.readVarint64()
                        continue
                    }

                    10 -> {
                        resource = STRING.decode(it)
                        continue
                    }

                    15 -> {
                        receiverAddress = STRING.decode(it)
                        continue
                    }

                    else -> {
                        // Unknown tags are skipped here and kept by endMessage in unknownFields,
                        // so write re-emits them.
                        it.skipField(tag)
                        continue
                    }
                }
            }
            val unknownFields = it.endMessage(token)
            // The casts hold because each variable holds either its initial "" or the String
            // returned by STRING.decode.
            FreezeBalanceContract(
                ownerAddress as String,
                frozenBalance,
                frozenDuration,
                resource as String,
                receiverAddress as String,
                unknownFields
            )
        }
    }

    /**
     * Fields equal to "" or 0 are not written, and the rest go in tag order 1, 2, 3, 10, 15
     * followed by the unknown fields.
     */
    override fun write(writer: ProtoWriter, value: Any) {
        // A value that is not a FreezeBalanceContract throws ClassCastException here.
        val contract = value as FreezeBalanceContract
        contract.ownerAddress.let {
            if (it != "") {
                STRING.encodeWithTag(writer, 1, it)
            }
        }
        if (contract.frozenBalance != 0L) {
            INT64.encodeWithTag(writer, 2, (contract.frozenBalance))
        }
        if (contract.frozenDuration != 0L) {
            INT64.encodeWithTag(writer, 3, (contract.frozenDuration))
        }
        contract.run { resource.let { if (it != "") STRING.encodeWithTag(writer, 10, it) } }
        contract.run {
            receiverAddress.let {
                if (it != "") STRING.encodeWithTag(
                    writer,
                    15,
                    it
                )
            }
        }
        // Unknown fields are written as raw bytes after all known tags.
        writer.writeMessage(contract.unknownFields())
    }

    /**
     * The reverse writer prepends, so the steps run in the opposite order to write: unknown fields
     * first, then tags 15, 10, 3, 2, 1. The final bytes match write.
     */
    override fun writeRaw(writer: ReverseProtoWriter, value: Any) {
        val contract = value as FreezeBalanceContract
        val unknownFields = contract.unknownFields()
        val ownerAddress = contract.ownerAddress
        val resource = contract.resource
        writer.writeBytes(unknownFields)
        contract.run { receiverAddress.let { if (it != "") STRING.encodeWithTagReversed(writer, 15, it) } }
        contract.run { resource.let { if (it != "") STRING.encodeWithTagReversed(writer, 10, it) } }
        if (contract.frozenDuration != 0L) {
            INT64.encodeWithTagReversed(writer, 3, (contract.frozenDuration))
        }
        if (contract.frozenBalance != 0L) {
            INT64.encodeWithTagReversed(writer, 2, (contract.frozenBalance))
        }
        ownerAddress.let { if (it != "") STRING.encodeWithTagReversed(writer, 1, it) }
    }

    /**
     * Every skip condition must match write; otherwise the size would disagree with the bytes
     * actually written.
     */
    override fun encodedSize(value: Any): Int {
        val contract = value as FreezeBalanceContract
        val unknownFields = contract.unknownFields()
        val receiverAddress = contract.receiverAddress
        val resource = contract.resource
        // The total starts from the unknown fields' byte count, which matches what write appends.
        var size = unknownFields.size()
        val ownerAddress = contract.ownerAddress
        ownerAddress.let {
            if (it != "") {
                size += STRING.encodedSizeWithTag(1, it)
            }
        }
        if (contract.frozenBalance != 0L) {
            // The helper returns the updated total, and that total replaces size.
            size = InlineHelpers.addEncodedSize(contract.frozenBalance, INT64, 2, size)
        }
        if (contract.frozenDuration != 0L) {
            size = InlineHelpers.addEncodedSize(contract.frozenDuration, INT64, 3, size)
        }
        if (resource != "") {
            size += STRING.encodedSizeWithTag(10, resource)
        }
        // Tag 15 is added last, but because this is a sum its position does not change the result.
        return if (receiverAddress == "") {
            size
        } else {
            STRING.encodedSizeWithTag(15, receiverAddress) + size
        }
    }
}
