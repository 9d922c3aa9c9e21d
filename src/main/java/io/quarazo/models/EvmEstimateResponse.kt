/*
 * Models an EVM estimate response as a kotlinx.serialization data class, mapping snake_case wire
 * keys such as evm_chain and fee_options onto Kotlin properties. The type and path values travel
 * as plain strings through two hand-written serializers, which map unrecognised strings to unknown
 * rather than failing the decode. The chain, uuid and sign map are resolved contextually, so the
 * serializers module in use must supply serializers for them.
 */
package io.quarazo.models

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Properties with a null default may be missing from the input and then decode as null; the rest
 * have no default and must be present when decoding.
 */
@Serializable
data class EvmEstimateResponse(
    @SerialName("evm_chain")
    @Contextual
    val evmChain: EvmChain,
    @Contextual
    val uuid: UUID,
    @SerialName("expires_at")
    val expiresAt: Long,
    val type: Type,
    val account: EvmAccountState,
    val gas: EvmGas,
    @Contextual
    val sign: Map<String, EvmSignable>,
    val path: Path? = null,
    val charges: Long? = null,
    @SerialName("fee")
    val fee: EvmFee? = null,
    @SerialName("fee_options")
    val feeOptions: List<EvmFee>? = null,
) : EstimateResponse {
    @Suppress("EnumEntryName")
    @Serializable(with = TypeSerializer::class)
    enum class Type(val value: String) {
        battery("battery"),
        gasless("gasless"),
        unknown("unknown")
    }

    object TypeSerializer : KSerializer<Type> {
        /**
         * Reusing the String descriptor makes Type encode as a bare string rather than a
         * structured object.
         */
        override val descriptor: SerialDescriptor = String.serializer().descriptor

        override fun serialize(encoder: Encoder, value: Type) {
            encoder.encodeSerializableValue(String.serializer(), value.value)
        }

        override fun deserialize(decoder: Decoder): Type {
            val wireValue = decoder.decodeSerializableValue(String.serializer())
            // An unmatched string such as "sponsored" becomes unknown, and serializing it back
            // writes "unknown", so the original wire string is lost on a round trip.
            return Type.entries.firstOrNull { it.value == wireValue } ?: Type.unknown
        }
    }

    @Suppress("EnumEntryName")
    @Serializable(with = PathSerializer::class)
    enum class Path(val value: String) {
        direct("direct"),
        delegate("delegate"),
        unknown("unknown")
    }

    object PathSerializer : KSerializer<Path> {
        override val descriptor: SerialDescriptor = String.serializer().descriptor

        override fun serialize(encoder: Encoder, value: Path) {
            encoder.encodeSerializableValue(String.serializer(), value.value)
        }

        override fun deserialize(decoder: Decoder): Path {
            val wireValue = decoder.decodeSerializableValue(String.serializer())
            // Same fallback as Type: any string other than "direct", "delegate" or "unknown"
            // decodes as unknown.
            return Path.entries.firstOrNull { it.value == wireValue } ?: Path.unknown
        }
    }
}
