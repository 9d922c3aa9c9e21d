/*
 * Reads and writes OutPointEntry messages with three tagged fields, 1 an OutPoint3, 2 an int and 3
 * a byte string, plus retained unknown fields. c reads tags until -1 and builds the entry. e and f
 * both write only fields that differ from their defaults: e writes tags 1 to 3 and then the
 * unknown fields, and f writes the unknown fields first and then tags 3 to 1. j adds up the same
 * per-field sizes, so any change to a field's encoding must be made in all four methods.
 */
package unnamed
import okio.ByteString
import kotlin.reflect.KClass

class PayloadAdapter(
    fieldEncoding: Int,
    type: KClass<*>,
    syntax: Int,
    defaultValue: Any?
) : c5g(fieldEncoding, type, syntax, defaultValue) {

    override fun c(reader: w7g): Any? {
        var option: OutPoint3? = null
        var i: Int = 0
        var option2: ByteString = ByteString.EMPTY

        // The token taken at the start is passed to reader.e at the end, and what that returns
        // becomes the entry's unknown-field value.
        val token: Long = reader.d()
        // Absent fields keep the defaults null, 0 and ByteString.EMPTY; a tag outside 1 to 3 is handed to
        // reader.k.
        while (true) {
            val nextTag = reader.h()
            if (nextTag == -1) break
            when (nextTag) {
                1 -> option = OutPoint3.ADAPTER.c(reader) as OutPoint3
                2 -> i = reader.l()
                3 -> option2 = c5g.p.c(reader) as ByteString
                else -> reader.k(nextTag)
            }
        }

        val finalToken = option
        val finalI = i
        val finalOption2 = option2

        // The unknown-field value goes into the fourth slot, which e, f and j read back through
        // obj.a().
        return OutPointEntry(finalToken, finalI, finalOption2, reader.e(token))
    }

    override fun e(writer: ftc, value: Any?) {
        val obj = value as OutPointEntry
        val option = obj.outPoint
        val option2 = obj.value
        val option3 = obj.data

        if (option != null) {
            OutPoint3.ADAPTER.h(writer, 1, option)
        }
        // Zero is the field's default, so it is not written, and decoding an entry without tag 2
        // gives 0 again.
        if (option2 != 0) {
            c5g.i.h(writer, 2, option2)
        }
        if (option3 != ByteString.EMPTY) {
            c5g.p.h(writer, 3, option3)
        }
        writer.y(obj.a())
    }

    override fun f(writer: ech, value: Any?) {
        val obj = value as OutPointEntry
        val unknownFieldsMap = obj.a()
        val option = obj.data
        val option2 = obj.value
        val option3 = obj.outPoint

        // This writer gets the unknown fields before any known field, the reverse of e.
        writer.z(unknownFieldsMap)
        if (option != ByteString.EMPTY) {
            c5g.p.i(writer, 3, option)
        }
        if (option2 != 0) {
            c5g.i.i(writer, 2, option2)
        }
        if (option3 != null) {
            OutPoint3.ADAPTER.i(writer, 1, option3)
        }
    }

    override fun j(value: Any?): Int {
        val obj = value as OutPointEntry
        val unknownFieldsMap = obj.a()
        val option = obj.data
        // The size starts from the unknown fields, then adds each known field only when e would
        // write it.
        var size = unknownFieldsMap.e()

        val option3 = obj.outPoint
        if (option3 != null) {
            size += OutPoint3.ADAPTER.k(1, option3)
        }

        val option2 = obj.value
        if (option2 != 0) {
            size += c5g.i.k(2, option2)
        }

        if (option != ByteString.EMPTY) {
            size += c5g.p.k(3, option)
        }

        return size
    }
}
