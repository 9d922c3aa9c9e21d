package unnamed
import okio.ByteString

import kotlin.reflect.KClass

class ItemsWithStatusAdapter(
    fieldEncoding: Int,
    type: KClass<*>,
    syntax: Int,
    identity: Any?,
) : c5g<PreSigningOutput2>(fieldEncoding, type, syntax, identity) {
    /**
     * The size must match what e and f write: field 1 always counts, while fields 2 to 4 count
     * only when they differ from the defaults that c starts from.
     */
    override fun j(value: PreSigningOutput2): Int {
        val unknownFieldSize = value.a().e()
        val errorSize = c5g.p.b().k(1, value.error)
        // Fields that hold their default value are not written.
        val proposalSize = if (value.normalizedAddress != ByteString.EMPTY) c5g.p.k(2, value.normalizedAddress) else 0
        val addressSize = if (value.status != PlanStatus.OK) PlanStatus.ADAPTER.k(3, value.status) else 0
        val thresholdSize = if (value.changes != "") c5g.q.k(4, value.changes) else 0

        return unknownFieldSize + errorSize + proposalSize + addressSize + thresholdSize
    }

    override fun e(writer: ftc, value: PreSigningOutput2) {
        c5g.p.b().h(writer, 1, value.error)

        if (value.normalizedAddress != ByteString.EMPTY) {
            // Write the normalized address.
            c5g.p.h(writer, 2, value.normalizedAddress)
        }

        if (value.status != PlanStatus.OK) {
            // Write the plan status.
            PlanStatus.ADAPTER.h(writer, 3, value.status)
        }

        if (value.changes != "") {
            // Write the changes.
            c5g.q.h(writer, 4, value.changes)
        }

        // Unknown fields go after the known ones here; f writes them first because the reverse
        // writer flips the order.
        writer.y(value.a())
    }

    override fun f(writer: ech, value: PreSigningOutput2) {
        // The reverse writer emits the unknown fields first and the fields from last to first.
        writer.z(value.a())

        if (value.changes != "") {
            // Write the changes.
            c5g.q.i(writer, 4, value.changes)
        }

        if (value.status != PlanStatus.OK) {
            // Write the plan status.
            PlanStatus.ADAPTER.i(writer, 3, value.status)
        }

        if (value.normalizedAddress != ByteString.EMPTY) {
            // Write the normalized address.
            c5g.p.i(writer, 2, value.normalizedAddress)
        }

        // Field 1 is written last here so that it comes out first.
        c5g.p.b().i(writer, 1, value.error)
    }

    override fun c(reader: w7g): PreSigningOutput2 {
        // Field 1 may repeat, so each occurrence is appended in arrival order. For fields 2 to 4,
        // the last value read wins.
        val err = ArrayList<ByteString>()
        var normalizedAddress = ByteString.EMPTY
        var status = PlanStatus.OK
        var changes = ""
        val token = reader.d()

        while (true) {
            val tag = reader.h()
            when (tag) {
                -1 -> break // Exhausted the reader.
                1 -> err.add(c5g.p.c(reader))
                2 -> normalizedAddress = c5g.p.c(reader)
                3 -> try {
                    status = PlanStatus.ADAPTER.c(reader)
                } catch (exception: b5g) {
                    // Keep an unknown enum constant as an unknown varint field.
                    reader.a(tag, 1, exception.c.toLong())
                }
                4 -> changes = c5g.q.c(reader)
                else -> reader.k(tag) // Unknown field, skip it.
            }
        }

        // The token from reader.d() is handed back to reader.e() to build the unknown fields of
        // the result.
        return PreSigningOutput2(err, normalizedAddress, status, changes, reader.e(token))
    }
}
