/*
 * Adapter for PayloadMessage with three tagged fields. j computes the encoded size, e writes front
 * to back, f writes through a back-to-front writer, and c decodes. j, e and f all skip a field
 * that holds its proto3 default (empty bytes, 0 or false), so the computed size matches what is
 * written.
 */
package unnamed
import okio.ByteString

import kotlin.reflect.KClass

class ProtoMessageAdapter2(
    encoding: Int,
    type: KClass<*>,
    syntax: Int,
    identity: Any?
) : c5g<PayloadMessage>(encoding, type, syntax, identity) {
    override fun j(value: PayloadMessage): Int {
        // Starts from value.a().e() and adds one term for each non-default field. The same three
        // conditions gate the writes in e and f.
        var size: Int = value.a().e()
        if (value.payload != ByteString.EMPTY) {
            size += c5g.p.k(1, value.payload)
        }
        if (value.count != 0) {
            size += c5g.i.k(2, value.count)
        }
        if (value.flag) {
            size += c5g.g.k(3, value.flag)
        }
        return size
    }

    override fun e(writer: ftc, value: PayloadMessage) {
        if (value.payload != ByteString.EMPTY) {
            c5g.p.h(writer, 1, value.payload)
        }
        if (value.count != 0) {
            c5g.i.h(writer, 2, value.count)
        }
        if (value.flag) {
            c5g.g.h(writer, 3, value.flag)
        }
        // value.a() is written after the tagged fields, the mirror of f, which writes it first.
        writer.y(value.a())
    }

    // This writer fills from the end, so unknown fields go first and the fields follow in reverse tag order.
    override fun f(writer: ech, value: PayloadMessage) {
        writer.z(value.a())
        if (value.flag) {
            c5g.g.i(writer, 3, value.flag)
        }
        if (value.count != 0) {
            c5g.i.i(writer, 2, value.count)
        }
        if (value.payload != ByteString.EMPTY) {
            c5g.p.i(writer, 1, value.payload)
        }
    }

    override fun c(reader: w7g): PayloadMessage {
        var data = ByteString.EMPTY
        var size = 0
        var offset = false
        // The token is taken before the loop and passed back to reader.e after it; that result
        // becomes the message's unknown fields.
        val token: Long = reader.d()
        var nextTag: Int
        // Loops until h() returns -1. A repeated tag overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.h().also { nextTag = it }.toInt() != -1) {
            when (nextTag) {
                1 -> data = c5g.p.c(reader) as ByteString
                // Whatever the names suggest, size holds field 2 and offset holds the Boolean of
                // field 3. Absent fields keep the defaults that j, e and f skip.
                2 -> size = reader.l()
                3 -> offset = c5g.g.c(reader) as Boolean
                else -> reader.k(nextTag)
            }
        }
        val unknownFields: ByteString = reader.e(token)
        return PayloadMessage(data, size, offset, unknownFields)
    }
}
