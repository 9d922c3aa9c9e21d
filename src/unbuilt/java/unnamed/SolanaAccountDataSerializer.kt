/*
 * Serializes LookupTableAccount through a two-element descriptor: a required owner string and an
 * optional data list. Deserialization loops over element indices and records which elements
 * arrived in a bit mask, which it passes to the constructor. Serialization always writes owner and
 * writes data only when it is non-empty or the format asks for defaults. The list serializer comes
 * from index 1 of LookupTableAccount.childSerializers, so that array's order must match the
 * descriptor's element indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SolanaAccountDataSerializer : GeneratedSerializer<LookupTableAccount> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.solana.data.SolanaAccountData", SolanaAccountDataSerializer, 2).apply {
            addElement("owner", false)
            addElement("data", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), LookupTableAccount.childSerializers[1].value)

    override fun deserialize(decoder: Decoder): LookupTableAccount {
        val input = decoder.beginStructure(descriptor)
        val serializers = LookupTableAccount.childSerializers
        // Bit mask of the elements that were present in the input
        var seen = 0
        var loop = true
        var data = null as List<String>?
        var owner = null as String?
        while (loop) {
            when (val elementIndex = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    loop = false
                }
                0 -> {
                    owner = input.decodeStringElement(descriptor, 0)
                    // Bit 1 marks owner and bit 2 marks data. For example, input carrying only
                    // owner leaves seen at 1 and data null.
                    seen = seen or 1
                }
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    data = input.decodeSerializableElement(
                        descriptor,
                        1,
                        serializers[1].value,
                        data
                    ) as List<String>?
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(descriptor)
        // Absent fields reach the constructor as null together with the mask.
        return LookupTableAccount(owner, data, seen)
    }

    override fun serialize(encoder: Encoder, value: LookupTableAccount) {
        val output = encoder.beginStructure(descriptor)
        val serializers = LookupTableAccount.childSerializers
        val str = value.owner
        val stringList = value.data
        output.encodeStringElement(descriptor, 0, str)
        // With an empty list and defaults not requested, data is left out entirely; any non-empty
        // list is always written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || stringList != emptyList<String>()) {
            @Suppress("UNCHECKED_CAST")
            output.encodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<List<String>>, stringList)
        }
        output.endStructure(descriptor)
    }
}
