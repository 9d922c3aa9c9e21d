/*
 * Wraps a chart line style as a bare Int, and its companion object doubles as the serializer, so a
 * LineStyle is read and written as a plain number with no wrapping object.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A chart line's style option, kept as the number the chart reads; its companion is its serializer. */
@Serializable(with = LineStyle.Companion::class)
@JvmInline
value class LineStyle(val value: Int) {
    companion object : KSerializer<LineStyle> {
        /**
         * A primitive INT descriptor, so in JSON LineStyle(2) appears as 2.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LineStyle", PrimitiveKind.INT)

        override fun serialize(encoder: Encoder, value: LineStyle) {
            encoder.encodeInt(value.value)
        }

        /**
         * Accepts any int with no range check.
         */
        override fun deserialize(decoder: Decoder): LineStyle = LineStyle(decoder.decodeInt())
    }
}
