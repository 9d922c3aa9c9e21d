/*
 * Converts Chain to and from its plain string value for kotlinx.serialization, so JSON holds "ton"
 * rather than an object.
 */
package io.quarazo.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ChainSerializer : KSerializer<Chain> {
    override fun deserialize(decoder: Decoder): Chain {
        val json = decoder.decodeSerializableValue(String.serializer())

        // Comparison is exact and case-sensitive, unlike Chain.decode, so "TON" or an unlisted
        // chain decodes to unknown instead of throwing.
        return Chain.entries.find { it.value == json } ?: Chain.unknown
    }

    override fun serialize(encoder: Encoder, value: Chain) {
        return encoder.encodeSerializableValue(String.serializer(), value.value)
    }

    /**
     * Reuses String's descriptor, so schemas see the field as a plain string.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor
}
