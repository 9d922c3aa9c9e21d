/*
 * Wraps a chart colour string in an inline class whose serializer writes and reads it as a bare
 * string primitive, not as an object with a value field.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A chart option colour, kept as the colour string the chart reads (written as is). */
@Serializable(with = ColorValueSerializer::class)
@JvmInline
value class ColorValue(val value: String) {
    companion object {
        /**
         * Gives the text a data-class toString would, for callers holding the raw string. For
         * example, "red" gives ColorValue(value=red).
         */
        @JvmStatic fun format(value: String): String = "ColorValue(value=$value)"
    }
}

object ColorValueSerializer : KSerializer<ColorValue> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ColorValue", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ColorValue) {
        encoder.encodeString(value.value)
    }

    /**
     * Accepts any decoded string. The colour syntax is not checked here.
     */
    override fun deserialize(decoder: Decoder): ColorValue = ColorValue(decoder.decodeString())
}
