package unnamed

import kotlin.reflect.KClass

class RbgAdapter(
    encoding: Int,
    type: KClass<*>,
    syntax: Int,
    identity: Any?,
) : c5g(encoding, type, syntax, identity) {

    /**
     * Field 1 is counted only when psbt differs from the default; unknown-field bytes are always
     * added.
     */
    override fun j(value: Any): Int {
        val message = value as Psbt
        val size = message.a().e()
        val psbt = message.psbt
        if (psbt != op2.i) return c5g.p.k(1, psbt) + size
        return size
    }

    override fun e(writer: ftc, value: Any) {
        val message = value as Psbt
        val psbt = message.psbt
        if (psbt != op2.i) c5g.p.h(writer, 1, psbt)
        writer.y(message.a())
    }

    /**
     * This writer takes unknown fields first and field 1 last, the reverse of e.
     */
    override fun f(writer: ech, value: Any) {
        val message = value as Psbt
        writer.z(message.a())
        val psbt = message.psbt
        if (psbt != op2.i) c5g.p.i(writer, 1, psbt)
    }

    /**
     * Unknown tags are kept as unknown fields; a missing field 1 leaves the default.
     */
    override fun c(reader: w7g): Any {
        var psbt: Any = op2.i
        val token = reader.d()
        while (true) {
            when (val tag = reader.h()) {
                1 -> psbt = c5g.p.c(reader)
                -1 -> break
                else -> reader.k(tag)
            }
        }
        val unknownFields = reader.e(token)
        return Psbt(psbt as op2, unknownFields)
    }

}
