/*
 * Models the JSON reply to an EVM send: snake_case keys map to properties, the three optional
 * fields decode as null when absent, and evmChain needs a contextual serializer registered on the
 * Json instance.
 */
package io.quarazo.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("EnumEntryName")
@Serializable
data class EvmSendResponse(
    @Contextual @SerialName("evm_chain") val evmChain: EvmChain,
    @SerialName("tx_hash") val txHash: String,
    val mode: Mode,
    @SerialName("authorization_included") val authorizationIncluded: Boolean? = null,
    val charged: Boolean? = null,
    val charges: Long? = null,
) : SendResponse {
    @Serializable(with = ModeSerializer::class)
    enum class Mode(val value: String) { direct("direct"), proxy("proxy"), unknown("unknown") }

    // Unrecognised values fall back to Mode.unknown instead of failing.
    object ModeSerializer : KSerializer<Mode> {
        override val descriptor: SerialDescriptor = String.serializer().descriptor

        override fun deserialize(decoder: Decoder): Mode {
            val raw = decoder.decodeSerializableValue(String.serializer())
            // Matches on each entry's value string, so an incoming "relay" matches nothing and
            // becomes unknown.
            return Mode.entries.firstOrNull { it.value == raw } ?: Mode.unknown
        }

        override fun serialize(encoder: Encoder, value: Mode) {
            // Writes the value string, so a decoded unrecognised mode is re-encoded as "unknown",
            // not its original text.
            encoder.encodeSerializableValue(String.serializer(), value.value)
        }
    }
}
