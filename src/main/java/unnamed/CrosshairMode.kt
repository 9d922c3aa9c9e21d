/*
 * Serializes the chart's crosshair mode as a plain integer, its enum ordinal, and not as its name.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The chart's crosshair mode, sent to the chart as its number (Normal = 0).
 */
@Serializable(with = CrosshairModeSerializer::class)
enum class CrosshairMode { Normal }

object CrosshairModeSerializer : KSerializer<CrosshairMode> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CrosshairMode", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: CrosshairMode) = encoder.encodeInt(value.ordinal)

    /**
     * Reads the number as an ordinal. A number outside the entries, such as 1 while only Normal
     * exists, throws an index exception.
     */
    override fun deserialize(decoder: Decoder): CrosshairMode = CrosshairMode.entries[decoder.decodeInt()]
}
