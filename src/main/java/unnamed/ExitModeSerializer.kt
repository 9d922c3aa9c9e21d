/*
 * Writes and reads TrackingModeOptions as a structure with one element. serialize encodes exitMode
 * as an integer. deserialize reads element indexes until the decoder returns -1, turns that
 * integer back into an ExitMode and records each field it meets in a bitmask. It passes that mask
 * to the TrackingModeOptions constructor. The suppressions let the file use the library's internal
 * generated-serializer classes.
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

/** Serializer of the chart's TrackingModeOptions: "exitMode" (required), the ExitMode's number. */
@OptIn(InternalSerializationApi::class)
object ExitModeSerializer : GeneratedSerializer<TrackingModeOptions> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.peldevex.chart.options.TrackingModeOptions", this, 1).apply {
        addElement("exitMode", false)
    }

    override fun serialize(encoder: Encoder, value: TrackingModeOptions) {
        val output = encoder.beginStructure(descriptor)
        // The ordinal is written, so OnTouchEnd goes out as 0, and reordering ExitMode changes the
        // numbers on the wire.
        output.encodeIntElement(descriptor, 0, value.exitMode.ordinal)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TrackingModeOptions {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var exitMode: ExitMode? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                // Bit 0 of seen marks exitMode as read; an integer with no matching entry, such as
                // 1, makes entries throw.
                0 -> { exitMode = ExitMode.entries[input.decodeIntElement(descriptor, 0)]; seen = seen or 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return TrackingModeOptions(seen, exitMode)
    }

    /**
     * A single Int serializer, matching the one integer element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())
}
