package unnamed
import kotlin.reflect.KClass

class StringMessageAdapter(
    tag: Int, kclass: KClass<*>, syntax: Int,
    identity: Any?
) : c5g(tag, kclass, syntax, identity) {
    override fun c(reader: w7g): Any {
        val messageToken = reader.d()
        // Starts at "", the same default that e() omits, so an absent field 1 decodes as "".
        var ownerAddress = ""
        while (true) {
            val tag = reader.h()
            if (tag == -1) break
            when (tag) {
                1 -> ownerAddress = c5g.q.c(reader) as String
                else -> reader.k(tag)
            }
        }
        val unknownFields = reader.e(messageToken)
        return WithdrawBalance(unknownFields, ownerAddress)
    }


    override fun e(writer: ftc, value: Any?) {
        val value = value as WithdrawBalance
        val DEFAULT_OWNER = ""

        if (value.ownerAddress != DEFAULT_OWNER) c5g.q.h(writer, 1, value.ownerAddress)

        writer.y(value.a())
    }

    override fun f(reverseWriter: ech, value: Any?) {
        val value = value as WithdrawBalance
        // Unknown fields go first here because e() writes them last.
        reverseWriter.z(value.a())
        val DEFAULT_OWNER = ""

        if (value.ownerAddress != DEFAULT_OWNER) {
            c5g.q.i(reverseWriter, 1, value.ownerAddress)
        }
    }

    override fun j(value: Any?): Int {
        val value = value as WithdrawBalance
        val DEFAULT_OWNER = ""

        var size = value.a().e()
        if (value.ownerAddress != DEFAULT_OWNER) size += c5g.q.k(1, value.ownerAddress)
        return size
    }
}
