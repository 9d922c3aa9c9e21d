/*
 * Maps EvmChain to and from its plain string value, reusing String's descriptor so formats treat
 * it as a primitive string.
 */
package io.quarazo.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object EvmChainSerializer : KSerializer<EvmChain> {
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): EvmChain {
        val data = decoder.decodeSerializableValue(String.serializer())
        // The match is exact and case-sensitive, so "ETH" or any unlisted value becomes unknown
        // instead of failing decoding.
        return EvmChain.entries.firstOrNull { it.value == data }
            ?: EvmChain.unknown
    }

    override fun serialize(encoder: Encoder,value: EvmChain) {
        encoder.encodeSerializableValue(String.serializer(), value.value)
    }
}
