/*
 * Reads and writes TokenAmount2 as a structure of two optional elements: amount as a string and
 * decimals as an int. Deserializing records which elements appeared in a bitmask and hands it,
 * along with whatever values were read, to the TokenAmount2 constructor. Serializing leaves out an
 * element that holds its default unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object TokenAmountSerializer2 : GeneratedSerializer<TokenAmount2> {
    override val descriptor: SerialDescriptor

    init {
        val builder = PluginGeneratedSerialDescriptor(
            "com.peldevex.chainkit.chain.solana.data.SolanaTokenAccount.TokenAmount",
            this,
            2
        )
        // The true flag marks each element optional, so input may omit either one.
        builder.addElement("amount", true)
        builder.addElement("decimals", true)
        descriptor = builder
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches the element indexes: 0 is amount and 1 is decimals.
        return arrayOf<KSerializer<*>>(String.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): TokenAmount2 {
        val descriptor = TokenAmountSerializer2.descriptor
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit 1 marks amount as seen and bit 2 marks decimals. Input with only decimals gives seen
        // = 2 and a null amount, leaving the constructor to resolve the missing field.
        var seen = 0
        var decimals = 0
        var amount: String? = null
        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 is the decoder's signal that no elements remain; any index other than 0 or 1
            // throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        decimals = composite.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    } else {
                        throw UnknownFieldException(index)
                    }
                } else {
                    amount = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
            } else {
                decoding = false
            }
        }
        composite.endStructure(descriptor)
        return TokenAmount2(seen, amount, decimals)
    }

    override fun serialize(encoder: Encoder, value: TokenAmount2) {
        val b = value.decimals
        val a = value.amount
        val descriptor = TokenAmountSerializer2.descriptor
        val composite = encoder.beginStructure(descriptor)
        // Writes amount only if it differs from "0" or the format encodes defaults. With defaults
        // skipped, amount "0" and decimals 0 encode as an empty structure.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || a != "0") {
            composite.encodeStringElement(descriptor, 0, a)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || b != 0) {
            composite.encodeIntElement(descriptor, 1, b)
        }
        composite.endStructure(descriptor)
    }
}
