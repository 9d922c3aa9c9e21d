/*
 * Converts each TONSendModeFlag to and from the integer in its value property, and looks entries
 * up by that number when decoding.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object TONSendModeFlagSerializer : KSerializer<TONSendModeFlag> {
    /**
     * Because this is the plain Int descriptor, flags are serialized as numbers rather than names.
     */
    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    override fun deserialize(decoder: Decoder): TONSendModeFlag {
        val value = decoder.decodeSerializableValue(Int.serializer())
        // The first entry whose value matches is returned, and an unmatched number throws
        // IllegalStateException.
        return TONSendModeFlag.values().find { it.value == value }
            ?: error("Unknown enum value: $value")
    }

    override fun serialize(encoder: Encoder, value: TONSendModeFlag) {
        encoder.encodeSerializableValue(Int.serializer(), value.value)
    }
}
