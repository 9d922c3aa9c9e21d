/*
 * Encodes and decodes Inscription as a two-field structure through kotlinx.serialization's
 * GeneratedSerializer contract. The descriptor fixes element indices 0 and 1, and both serialize
 * and deserialize rely on them. Encoding skips any field equal to its empty default. Decoding
 * records which indices it saw in a bit mask, which it hands to Inscription's mask-taking
 * constructor along with the possibly-null values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/** Serializer for [Inscription]; both string fields are optional and default to "". */
@OptIn(InternalSerializationApi::class)
internal object InscriptionSerializer : GeneratedSerializer<Inscription> {

    /**
     * Element order defines the indices, so reordering these lines would swap which field index 0
     * and index 1 mean in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.peldevex.chainkit.chain.bitcoin.data.UnspentOutput.Inscription") {
            element<String>("inscriptionId", isOptional = true)  // element 0
            element<String>("inscriptionNumber", isOptional = true)          // element 1
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: Inscription) {
        val sd = descriptor
        val output = encoder.beginStructure(sd)
        // A field equal to "" is written only when the format asks for defaults, so an Inscription
        // with both fields empty encodes as an empty structure by default.
        if (output.shouldEncodeElementDefault(sd, 0) || value.inscriptionId != "") {
            output.encodeStringElement(sd, 0, value.inscriptionId)
        }
        if (output.shouldEncodeElementDefault(sd, 1) || value.inscriptionNumber != "") {
            output.encodeStringElement(sd, 1, value.inscriptionNumber)
        }
        output.endStructure(sd)
    }

    override fun deserialize(decoder: Decoder): Inscription {
        val sd = descriptor
        val input = decoder.beginStructure(sd)
        var proceed = true
        var index = -1
        // Bit 0 marks inscriptionId as read and bit 1 marks inscriptionNumber; input carrying only
        // inscriptionNumber ends with mask 2 and inscriptionId still null.
        var bitMask0 = 0
        var inscriptionId: String? = null
        var inscriptionNumber: String? = null
        while (proceed) {
            index = input.decodeElementIndex(sd)
            bitMask0 = when (index) {
                // The continue skips the assignment, so bitMask0 keeps its value when decoding
                // ends.
                CompositeDecoder.DECODE_DONE -> {
                    proceed = false
                    continue
                }

                0 -> {
                    inscriptionId = input.decodeStringElement(sd, 0)
                    bitMask0 or 1
                }

                1 -> {
                    inscriptionNumber = input.decodeStringElement(sd, 1)
                    bitMask0 or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(sd)
        return Inscription(bitMask0, inscriptionId, inscriptionNumber)
    }
}
