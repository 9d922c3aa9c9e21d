/*
 * Converts TONSendModeBase to and from its bare integer value, so carryAllRemainingBalance is
 * written as 128.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object TONSendModeBaseSerializer : KSerializer<TONSendModeBase> {
    /**
     * Reusing the Int descriptor tells formats that this enum is a primitive integer.
     */
    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    override fun deserialize(decoder: Decoder): TONSendModeBase {
        val value = decoder.decodeSerializableValue(Int.serializer())
        // Any number other than 0, 64 or 128 throws IllegalStateException through error.
        return TONSendModeBase.values().find { it.value == value }
            ?: error("Unknown enum value: $value")
    }

    override fun serialize(encoder: Encoder, value: TONSendModeBase) {
        encoder.encodeSerializableValue(Int.serializer(), value.value)
    }
}
