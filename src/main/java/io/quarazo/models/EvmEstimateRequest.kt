/*
 * Defines an EVM estimate request for kotlinx.serialization, where evmChain is @Contextual, so its
 * serializer must come from the format's serializers module. The Type and Path enums are encoded
 * as their string value, and an unrecognised string decodes to unknown instead of failing.
 */
package io.quarazo.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * EVM-specific estimate request with EVM-specific fields
 */
@Serializable
data class EvmEstimateRequest(
  val chain: String,
  @SerialName("evm_chain")
  @Contextual
  val evmChain: EvmChain,
  val type: Type,
  val from: String,
  val payloads: List<EvmCall>,
  val path: Path? = Path.direct,
  val asset: String? = null,
) : EstimateRequest {

  @Serializable(with = TypeSerializer::class)
  enum class Type(val value: String) {
    battery("battery"),
    gasless("gasless"),
    unknown("unknown"),
  }

  object TypeSerializer : KSerializer<Type> {
    override val descriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): Type {
      val value = decoder.decodeSerializableValue(String.serializer())
      // This checks each of the three constants in order: "gasless" yields gasless, while
      // "sponsored" or a different case such as "Battery" falls back to unknown.
      return Type.values().firstOrNull { it.value == value } ?: Type.unknown
    }

    override fun serialize(encoder: Encoder, value: Type) {
      encoder.encodeSerializableValue(String.serializer(), value.value)
    }
  }

  @Serializable(with = PathSerializer::class)
  enum class Path(val value: String) {
    direct("direct"),
    delegate("delegate"),
    unknown("unknown"),
  }

  object PathSerializer : KSerializer<Path> {
    override val descriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): Path {
      val value = decoder.decodeSerializableValue(String.serializer())
      // Same fallback as Type: an unmatched string such as "proxy" becomes unknown, so a new path
      // value does not make decoding throw.
      return Path.values().firstOrNull { it.value == value } ?: Path.unknown
    }

    override fun serialize(encoder: Encoder, value: Path) {
      encoder.encodeSerializableValue(String.serializer(), value.value)
    }
  }
}
