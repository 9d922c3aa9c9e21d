package unnamed

import com.squareup.wire.ProtoReader as ProtoReader2

class StringPairAdapter2(
    fieldEncoding: Int,
    type: TypeInfo2,
    syntax: Int,
    defaultValue: Any?,
) : c5g(fieldEncoding, type, syntax, defaultValue) {
    private val stringAdapter
        get() = c5g.q

    override fun c(reader: ProtoReader2): Any {
        val token = reader.beginMessage()
        // Fields missing from the input decode as empty strings.
        var ownerAddress: Any = ""
        var resource: Any = ""
        var receiverAddress: Any = ""
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            when (tag) {
                1 -> ownerAddress = stringAdapter.c(reader)
                10 -> resource = stringAdapter.c(reader)
                15 -> receiverAddress = stringAdapter.c(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return UnfreezeBalanceContract(
            ownerAddress as String,
            resource as String,
            receiverAddress as String,
            unknownFields
        )
    }

    override fun e(writer: TaggedHolder, value: Any) {
        val message = value as UnfreezeBalanceContract
        val ownerAddress = message.ownerAddress
        val resource = message.resource
        val receiverAddress = message.receiverAddress
        // Empty strings are never written, so an empty field and an absent field decode the same
        // way.
        if (ownerAddress != "") {
            stringAdapter.h(writer, 1, ownerAddress)
        }
        if (resource != "") {
            stringAdapter.h(writer, 10, resource)
        }
        if (receiverAddress != "") {
            stringAdapter.h(writer, 15, receiverAddress)
        }
        writer.writeMessage(message.a())
    }

    /**
     * This writes unknown fields first and then fields 15, 10, 1, the exact reverse of e.
     */
    override fun f(writer: ech, value: Any) {
        val message = value as UnfreezeBalanceContract
        val unknownFields = message.a()
        val ownerAddress = message.ownerAddress
        val resource = message.resource
        writer.z(unknownFields)
        val receiverAddress = message.receiverAddress
        if (receiverAddress != "") {
            stringAdapter.i(writer, 15, receiverAddress)
        }
        if (resource != "") {
            stringAdapter.i(writer, 10, resource)
        }
        if (ownerAddress != "") {
            stringAdapter.i(writer, 1, ownerAddress)
        }
    }

    /**
     * The size is unknown-field bytes plus each non-empty field's encoded length. It must match
     * what e and f write.
     */
    override fun j(value: Any): Int {
        val message = value as UnfreezeBalanceContract
        val unknownFields = message.a()
        val receiverAddress = message.receiverAddress
        val resource = message.resource
        var size = unknownFields.e()
        val ownerAddress = message.ownerAddress
        if (ownerAddress != "") {
            size += stringAdapter.k(1, ownerAddress)
        }
        if (resource != "") {
            size += stringAdapter.k(10, resource)
        }
        return if (receiverAddress != "") {
            stringAdapter.k(15, receiverAddress) + size
        } else {
            size
        }
    }
}
