/*
 * Converts BackgroundOptions to and from a two-element structure named "type" and "color".
 * serialize writes type only when it differs from "solid" or the encoder asks for defaults, and it
 * always writes color wrapped in ColorValue through ColorValueSerializer. deserialize reads
 * elements in whatever order the decoder yields them and records each one seen in a bitmask. It
 * then passes that mask with the raw values to the BackgroundOptions constructor.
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
object BackgroundOptionsSerializer : GeneratedSerializer<BackgroundOptions> {
    /**
     * The second argument to addElement marks "type" as optional and "color" as required. Indices
     * 0 and 1 here must match the indices used in serialize, deserialize and childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.peldevex.chart.options.BackgroundOptions", this, 2).apply {
        addElement("type", true)
        addElement("color", false)
    }

    override fun serialize(encoder: Encoder, value: BackgroundOptions) {
        val elementDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(elementDescriptor)
        val type = value.type
        // "solid" is the default type and is only written when defaults are encoded
        if (compositeEncoder.shouldEncodeElementDefault(elementDescriptor, 0) || type != "solid") compositeEncoder.encodeStringElement(elementDescriptor, 0, type)
        val color = value.color
        // Color is stored as a plain string, so it is wrapped in ColorValue to let
        // ColorValueSerializer control how it is written.
        compositeEncoder.encodeSerializableElement(elementDescriptor, 1, ColorValueSerializer, ColorValue(color))
        compositeEncoder.endStructure(elementDescriptor)
    }

    override fun deserialize(decoder: Decoder): BackgroundOptions {
        val elementDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(elementDescriptor)
        var decoding = true
        // Bit 1 is set when type is read and bit 2 when color is read. For example, input with
        // only color gives mask 2 and a null type.
        var elementIndexOrDone = 0
        var colorValue: String? = null
        var type: String? = null
        while (decoding) {
            val elementIndex = compositeDecoder.decodeElementIndex(elementDescriptor)
            // -1 is the decoder's end-of-structure marker.
            if (elementIndex == -1) {
                decoding = false
            } else if (elementIndex == 0) {
                type = compositeDecoder.decodeStringElement(elementDescriptor, 0)
                elementIndexOrDone = elementIndexOrDone or 1
            } else if (elementIndex == 1) {
                // If the color key repeats, the earlier value is passed as the previous value, and
                // a null result leaves colorValue null.
                colorValue = compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 1, ColorValueSerializer, colorValue?.let { ColorValue(it) })?.value
                elementIndexOrDone = elementIndexOrDone or 2
            } else throw UnknownFieldException(elementIndex)
        }
        compositeDecoder.endStructure(elementDescriptor)
        return BackgroundOptions(elementIndexOrDone, type, colorValue)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), ColorValueSerializer)
}
