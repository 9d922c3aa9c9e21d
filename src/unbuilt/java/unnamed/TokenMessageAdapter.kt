/*
 * Decodes, encodes and sizes CreateAndTransferToken messages by numbered field. The reader loop
 * fills locals with defaults and overwrites them per tag until tag -1. It gathers tag 8 values
 * into a list and hands unknown tags to reader.k. The encoders skip empty strings, zeros and the
 * default token program, so decoding restores those defaults. e writes fields 1 to 9 and then
 * unknown fields. f writes the same set in exact reverse order. j sums sizes under the same skip
 * rules.
 */
package unnamed
import kotlin.reflect.KClass

class TokenMessageAdapter(
    encoding: Int,
    type: KClass<*>,
    syntax: Int,
    identity: Any?
) : c5g(encoding, type, syntax, identity) {
    override fun c(reader: w7g): Any {
        val references = StringUtils2.newList(reader)
        val defaultProgram = TokenProgram.TokenProgram
        // This value is handed back to reader.e after the loop to collect the unknown fields seen
        // while reading.
        val token = reader.d()
        var senderTokenAddress: Any = ""
        var memo: Any = ""
        var amount = 0L
        var decimals = 0
        var tokenProgram: Any = defaultProgram
        var recipientMainAddress: Any = ""
        var tokenMintAddress: Any = ""
        var recipientTokenAddress: Any = ""
        while (true) {
            val tag = reader.h()
            if (tag == -1) break
            // c5g.q serves every string field (1–4, 7, 8).
            val stringAdapter = c5g.q
            when (tag) {
                1 -> recipientMainAddress = stringAdapter.c(reader)
                2 -> tokenMintAddress = stringAdapter.c(reader)
                3 -> recipientTokenAddress = stringAdapter.c(reader)
                4 -> senderTokenAddress = stringAdapter.c(reader)
                5 -> amount = reader.m()
                6 -> decimals = reader.l()
                7 -> memo = stringAdapter.c(reader)
                // Field 8 may repeat; each occurrence appends one entry, so duplicates are kept in
                // order.
                8 -> references.add(stringAdapter.c(reader))
                // An unreadable token program value goes to reader.a with its number instead of
                // aborting the decode, and tokenProgram keeps its previous value.
                9 -> try {
                    tokenProgram = TokenProgram.ADAPTER.c(reader)
                } catch (e: b5g) {
                    reader.a(tag, 1, e.c.toLong())
                }
                else -> reader.k(tag)
            }
        }
        val unknownFields = reader.e(token)
        // The casts hold because every string local starts as "" and is only replaced by string
        // adapter results.
        return CreateAndTransferToken(
            recipientMainAddress as String, tokenMintAddress as String, recipientTokenAddress as String,
            senderTokenAddress as String, amount, decimals, memo as String, references, tokenProgram as TokenProgram,
            unknownFields
        )
    }

    override fun e(writer: ftc, value: Any?) {
        val message = value as CreateAndTransferToken
        val recipientMainAddress = message.recipientMainAddress
        val memo = message.memo
        val senderTokenAddress = message.senderTokenAddress
        val recipientTokenAddress = message.recipientTokenAddress
        val tokenMintAddress = message.tokenMintAddress
        // Empty strings are omitted, matching the "" defaults the decoder starts from.
        if (recipientMainAddress != "") c5g.q.h(writer, 1, recipientMainAddress)
        if (tokenMintAddress != "") c5g.q.h(writer, 2, tokenMintAddress)
        if (recipientTokenAddress != "") c5g.q.h(writer, 3, recipientTokenAddress)
        if (senderTokenAddress != "") c5g.q.h(writer, 4, senderTokenAddress)
        val amount = message.amount
        if (amount != 0L) c5g.m.h(writer, 5, amount)
        val decimals = message.decimals
        if (decimals != 0) c5g.i.h(writer, 6, decimals)
        if (memo != "") c5g.q.h(writer, 7, memo)
        // References go through the list adapter from b() without an emptiness check.
        c5g.q.b().h(writer, 8, message.references)
        val tokenProgram = message.tokenProgram
        if (tokenProgram != TokenProgram.TokenProgram) TokenProgram.ADAPTER.h(writer, 9, tokenProgram)
        // Unknown fields captured while decoding are written after all known fields.
        writer.y(message.a())
    }

    override fun f(writer: ech, value: Any?) {
        val message = value as CreateAndTransferToken
        val unknownFields = message.a()
        val recipientMainAddress = message.recipientMainAddress
        val tokenMintAddress = message.tokenMintAddress
        val recipientTokenAddress = message.recipientTokenAddress
        val senderTokenAddress = message.senderTokenAddress
        val memo = message.memo
        // This order is the exact reverse of e: unknown fields, then 9 down to 1. Any field added
        // to e needs its mirror here.
        writer.z(unknownFields)
        val tokenProgram = message.tokenProgram
        if (tokenProgram != TokenProgram.TokenProgram) TokenProgram.ADAPTER.i(writer, 9, tokenProgram)
        c5g.q.b().i(writer, 8, message.references)
        if (memo != "") c5g.q.i(writer, 7, memo)
        val decimals = message.decimals
        if (decimals != 0) c5g.i.i(writer, 6, decimals)
        val amount = message.amount
        if (amount != 0L) c5g.m.i(writer, 5, amount)
        if (senderTokenAddress != "") c5g.q.i(writer, 4, senderTokenAddress)
        if (recipientTokenAddress != "") c5g.q.i(writer, 3, recipientTokenAddress)
        if (tokenMintAddress != "") c5g.q.i(writer, 2, tokenMintAddress)
        if (recipientMainAddress != "") c5g.q.i(writer, 1, recipientMainAddress)
    }

    override fun j(value: Any?): Int {
        val message = value as CreateAndTransferToken
        val unknownFields = message.a()
        val memo = message.memo
        val senderTokenAddress = message.senderTokenAddress
        val recipientTokenAddress = message.recipientTokenAddress
        val tokenMintAddress = message.tokenMintAddress
        // The size starts from the unknown fields' size and then adds each field under the same
        // skip conditions as the writers, so it matches what they produce.
        var size = unknownFields.e()
        val recipientMainAddress = message.recipientMainAddress
        if (recipientMainAddress != "") size += c5g.q.k(1, recipientMainAddress)
        if (tokenMintAddress != "") size += c5g.q.k(2, tokenMintAddress)
        if (recipientTokenAddress != "") size += c5g.q.k(3, recipientTokenAddress)
        if (senderTokenAddress != "") size += c5g.q.k(4, senderTokenAddress)
        val amount = message.amount
        if (amount != 0L) size += c5g.m.k(5, amount)
        val decimals = message.decimals
        // The helper adds the tagged size of decimals to the running total.
        if (decimals != 0) size = ProtoSizes.plusSizeWithTag(decimals, c5g.i, 6, size)
        val withMemo = if (memo != "") size + c5g.q.k(7, memo) else size
        val withReferences = c5g.q.b().k(8, message.references) + withMemo
        val tokenProgram = message.tokenProgram
        // The default token program adds nothing, matching its omission in both writers.
        if (tokenProgram != TokenProgram.TokenProgram) {
            return TokenProgram.ADAPTER.k(9, tokenProgram) + withReferences
        }
        return withReferences
    }
}
