/*
 * Reads and writes the chart's price scale margins as a two-element structure of doubles, with top
 * at index 0 and bottom at index 1. Those indices must match across serialize, deserialize, the
 * descriptor and childSerializers.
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

/** Serializer of the chart's PriceScaleMargins: "top" and "bottom", both required. */
@OptIn(InternalSerializationApi::class)
object PriceScaleMarginsSerializer : GeneratedSerializer<PriceScaleMargins> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.peldevex.chart.options.PriceScaleMargins", this, 2).apply {
        addElement("top", false)
        addElement("bottom", false)
    }

    override fun serialize(encoder: Encoder, value: PriceScaleMargins) {
        val output = encoder.beginStructure(descriptor)
        output.encodeDoubleElement(descriptor, 0, value.top)
        output.encodeDoubleElement(descriptor, 1, value.bottom)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PriceScaleMargins {
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the elements read: top sets 1 and bottom sets 2, so input with only top
        // yields 1 and input with both yields 3. The mask goes to the constructor with the values,
        // and a value that was not read stays 0.0.
        var seen = 0
        var top = 0.0
        var bottom = 0.0
        while (true) {
            // An index of -1 means the input has no more elements; any index other than 0 or 1
            // throws UnknownFieldException instead of being skipped.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { top = input.decodeDoubleElement(descriptor, 0); seen = seen or 1 }
                1 -> { bottom = input.decodeDoubleElement(descriptor, 1); seen = seen or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return PriceScaleMargins(seen, top, bottom)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer())
}
