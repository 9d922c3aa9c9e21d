/*
 * Reads and writes MessageLegacy values field by field, with header as field 1, account keys as 2,
 * recent blockhash as 3 and instructions as 4. Fields the reader doesn't recognise are kept as
 * unknown fields and written back out. The two writers and the size method must skip the same
 * fields, or the computed size won't match the written bytes.
 */
package unnamed
import kotlin.reflect.KClass

class PerpsPositionAdapter(
    fieldEncoding: Int,
    type: KClass<*>,
    syntax: Int,
    defaultValue: MessageLegacy?,
) : c5g<MessageLegacy>(fieldEncoding, type, syntax, defaultValue) {

    /**
     * Reads tags until h() returns -1; a repeated header or blockhash keeps the last value, while
     * account keys and instructions accumulate.
     */
    override fun c(reader: w7g): MessageLegacy {
        val accountKeys = StringUtils2.readList(reader)
        val instructions = ArrayList<Instruction>()
        var header: MessageHeader? = null
        var recentBlockhash = ""
        // The token from d() must be handed back to e() so the skipped unknown fields between them
        // are returned.
        val token = reader.d()
        while (true) {
            when (val tag = reader.h()) {
                -1 -> break
                1 -> header = MessageHeader.ADAPTER.c(reader)
                2 -> accountKeys.add(c5g.q.c(reader))
                3 -> recentBlockhash = c5g.q.c(reader)
                4 -> instructions.add(Instruction.ADAPTER.c(reader))
                else -> reader.k(tag)
            }
        }
        val unknownFields = reader.e(token)
        return MessageLegacy(
            header = header,
            accountKeys = accountKeys,
            recentBlockhash = recentBlockhash,
            instructions = instructions,
            unknownFields = unknownFields,
        )
    }

    override fun e(writer: ftc, value: MessageLegacy) = with(value) {
        if (header != null) MessageHeader.ADAPTER.h(writer, 1, header)
        c5g.q.b().h(writer, 2, accountKeys)
        // An empty blockhash is the decoder's default, so it is omitted here, in f and in j alike.
        if (recentBlockhash != "") c5g.q.h(writer, 3, recentBlockhash)
        Instruction.ADAPTER.b().h(writer, 4, instructions)
        writer.y(unknownFields())
    }

    /**
     * Writes the same fields as e in the opposite order, unknown fields first, with the same skip
     * conditions.
     */
    override fun f(writer: ech, value: MessageLegacy) = with(value) {
        writer.z(unknownFields())
        Instruction.ADAPTER.b().i(writer, 4, instructions)
        if (recentBlockhash != "") c5g.q.i(writer, 3, recentBlockhash)
        c5g.q.b().i(writer, 2, accountKeys)
        if (header != null) MessageHeader.ADAPTER.i(writer, 1, header)
    }

    /**
     * Sums the unknown-field size and each field under the conditions used by e and f.
     */
    override fun j(value: MessageLegacy) = with(value) {
        var size = unknownFields().e()
        if (header != null) size += MessageHeader.ADAPTER.k(1, header)
        size += c5g.q.b().k(2, accountKeys)
        if (recentBlockhash != "") size += c5g.q.k(3, recentBlockhash)
        size += Instruction.ADAPTER.b().k(4, instructions)
        size
    }
}
