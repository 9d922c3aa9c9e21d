/*
 * Serializer for GarvoRaMethodResult with four optional elements: success, exit_code, stack and
 * decoded. deserialize records each element it reads as a bit in bitField and passes that mask to
 * the class constructor, which picks the read value or a default for each field. serialize writes
 * an element only when it differs from the tested default or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonElement

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GarvoRaMethodResultSerializer : GeneratedSerializer<GarvoRaMethodResult> {
    /**
     * The true flag marks each element optional, so input may leave any of them out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.ton.data.GarvoRaMethodResult", this, 4).apply {
        addElement("success", true)
        addElement("exit_code", true)
        addElement("stack", true)
        addElement("decoded", true)
    }

    /**
     * Element 2 uses the stack serializer held in the companion's serializers array, and decoded
     * is a nullable JSON tree.
     */
    override fun childSerializers(): Array<KSerializer<*>> = GarvoRaMethodResult.run {
        arrayOf(Boolean.serializer(), Int.serializer(), serializers[2].value, JsonElementSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): GarvoRaMethodResult = decoder.beginStructure(descriptor).run {
        // The bits are 1 for success, 2 for exit_code, 4 for stack and 8 for decoded. For input
        // holding only exit_code, bitField ends as 2.
        var bitField = 0
        var success = false
        var exitCode = 0
        var stack: List<*>? = null
        var decoded: JsonElement? = null
        while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    success = decodeBooleanElement(descriptor, 0)
                    bitField = bitField or 1
                }
                1 -> {
                    exitCode = decodeIntElement(descriptor, 1)
                    bitField = bitField or 2
                }
                2 -> {
                    // The stack read so far is passed as the previous value, for the decoder to
                    // use if the key repeats.
                    stack = decodeSerializableElement(descriptor, 2, GarvoRaMethodResult.serializers[2].value, stack) as List<*>?
                    bitField = bitField or 4
                }
                3 -> {
                    decoded = decodeNullableSerializableElement(descriptor, 3, JsonElementSerializer, decoded)
                    bitField = bitField or 8
                }
                else -> {
                    // An index outside 0..3 is rejected rather than skipped.
                    throw UnknownFieldException(i)
                }
            }
        }
        endStructure(descriptor)
        GarvoRaMethodResult(bitField, success, exitCode, stack, decoded)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: GarvoRaMethodResult) = value.run {
        val output = encoder.beginStructure(descriptor)
        // The defaults tested are success false, exit_code -1, stack an empty list and decoded
        // null. An element equal to its default is left out unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || success) output.encodeBooleanElement(descriptor, 0, success)
        if (output.shouldEncodeElementDefault(descriptor, 1) || exitCode != -1) output.encodeIntElement(descriptor, 1, exitCode)
        if (output.shouldEncodeElementDefault(descriptor, 2) || stack != emptyList<Any>()) output.encodeSerializableElement(descriptor, 2, GarvoRaMethodResult.serializers[2].value as KSerializer<Any?>, stack)
        if (output.shouldEncodeElementDefault(descriptor, 3) || decoded != null) output.encodeNullableSerializableElement(descriptor, 3, JsonElementSerializer, decoded)
        output.endStructure(descriptor)
        Unit
    }
}
