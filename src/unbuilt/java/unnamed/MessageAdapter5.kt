package unnamed
import kotlin.reflect.KClass

class MessageAdapter5(
    fieldEncoding: Int,
    type: KClass<*>,
    syntax: Int,
    default: Any?
) : c5g<MessageAddressTableLookup>(fieldEncoding, type, syntax, default) {

    /**
     * Size covers unknown fields plus known fields. An empty accountKey is treated as the default
     * and is neither counted nor written, matching both writers.
     */
    override fun j(value: MessageAddressTableLookup): Int {
        var size = value.a().e()
        if (value.accountKey != "") {
            size += c5g.q.k(1, value.accountKey)
        }
        size += c5g.i.a().k(2, value.writableIndexes)
        size += c5g.i.a().k(3, value.readonlyIndexes)
        return size
    }

    /**
     * Writes unknown fields first, then the fields in descending tag order, which mirrors the
     * ascending order used by e.
     */
    override fun f(writer: ech, value: MessageAddressTableLookup) {
        writer.z(value.a())
        c5g.i.a().i(writer, 3, value.readonlyIndexes)
        c5g.i.a().i(writer, 2, value.writableIndexes)
        if (value.accountKey != "") {
            c5g.q.i(writer, 1, value.accountKey)
        }
    }

    override fun e(writer: ftc, value: MessageAddressTableLookup) {
        if (value.accountKey != "") {
            c5g.q.h(writer, 1, value.accountKey)
        }
        c5g.i.a().h(writer, 2, value.writableIndexes)
        c5g.i.a().h(writer, 3, value.readonlyIndexes)
        writer.y(value.a())
    }

    /**
     * Reads until tag -1. Absent lists decode as empty lists, a repeated tag 1 keeps the last
     * value, and unrecognised tags go to reader.k.
     */
    override fun c(reader: w7g): MessageAddressTableLookup {
        val token = reader.d()
        var accountKey: String = ""
        var writableIndexes: MutableList<Int>? = null
        var readonlyIndexes: MutableList<Int>? = null

        while (true) {
            val tag = reader.h()
            when (tag) {
                -1 -> {
                    val unknown = reader.e(token)
                    return MessageAddressTableLookup(
                        accountKey,
                        writableIndexes ?: emptyList<Int>(),
                        readonlyIndexes ?: emptyList<Int>(),
                        unknown
                    )
                }
                1 -> accountKey = c5g.q.c(reader)
                2 -> {
                    val list = writableIndexes
                        ?: ArrayList<Int>(minOf(reader.g(), Int.MAX_VALUE.toLong()).toInt()).also { writableIndexes = it }
                    list.add(c5g.i.c(reader))
                }
                3 -> {
                    val list = readonlyIndexes
                        ?: ArrayList<Int>(minOf(reader.g(), Int.MAX_VALUE.toLong()).toInt()).also { readonlyIndexes = it }
                    list.add(c5g.i.c(reader))
                }
                else -> reader.k(tag)
            }
        }
    }
}
