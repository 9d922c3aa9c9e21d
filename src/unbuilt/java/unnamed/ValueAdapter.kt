package unnamed
import okio.ByteString

import kotlin.reflect.KClass

class ValueAdapter(
    fieldEncoding: Int,
    type: KClass<*>,
    syntax: Int,
    identity: Any?,
) : c5g<TransactionValue>(fieldEncoding, type, syntax, identity) {
    override fun j(value: TransactionValue): Int {
        // A field equal to its default adds nothing. For example, tokenId ByteString.EMPTY with value 0 gives
        // only the unknown field size.
        val unknownFieldSize = value.a().e()
        // Fields that hold their default value are not written.
        val tokenIdSize = if (value.tokenId != ByteString.EMPTY) c5g.p.k(1, value.tokenId) else 0
        val valueSize = if (value.value != 0L) c5g.l.k(2, value.value) else 0

        return unknownFieldSize + tokenIdSize + valueSize
    }

    override fun e(writer: ftc, value: TransactionValue) {
        if (value.tokenId != ByteString.EMPTY) {
            // Write the token id.
            c5g.p.h(writer, 1, value.tokenId)
        }

        if (value.value != 0L) {
            // Write the value.
            c5g.l.h(writer, 2, value.value)
        }

        writer.y(value.a())
    }

    override fun f(writer: ech, value: TransactionValue) {
        // The reverse writer emits the unknown fields first and the fields from last to first.
        writer.z(value.a())

        // The reverse writer takes fields from last to first, so value comes before tokenId here.
        if (value.value != 0L) {
            // Write the value.
            c5g.l.i(writer, 2, value.value)
        }

        if (value.tokenId != ByteString.EMPTY) {
            // Write the token id.
            c5g.p.i(writer, 1, value.tokenId)
        }
    }

    override fun c(reader: w7g): TransactionValue {
        // These starting values match the skip conditions in j and e, so an omitted field decodes
        // to the same default.
        var tokenId = ByteString.EMPTY
        var value = 0L
        val token = reader.d()

        while (true) {
            val tag = reader.h()
            when (tag) {
                -1 -> break // Exhausted the reader.
                1 -> tokenId = c5g.p.c(reader)
                2 -> value = reader.m()
                else -> reader.k(tag) // Unknown field, skip it.
            }
        }

        return TransactionValue(tokenId, value, reader.e(token))
    }
}
