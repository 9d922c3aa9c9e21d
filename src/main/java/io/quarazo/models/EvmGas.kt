/*
 * Serializable record of a transaction's gas figures, with every quantity kept as a string rather
 * than a number. The fields that are not required default to null, so input that omits them still
 * decodes. The two nested enums each use their own serializer. That serializer writes and reads
 * the entry's value string as a plain JSON string, never the enum's ordinal.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer

@Serializable
data class EvmGas(
    val estimated: String,
    val charged: String,
    @SerialName("gas_price_wei") val gasPriceWei: String,
    @SerialName("authorization_gas") val authorizationGas: String? = null,
    val source: Source? = null,
    @SerialName("gas_price_source") val gasPriceSource: GasPriceSource? = null,
    @SerialName("fee_native_wei") val feeNativeWei: String? = null,
) {
    /**
     * The serializer matches on each entry's value string, not on its constant name, although the
     * two are identical for every entry here.
     */
    @Serializable(with = SourceSerializer::class)
    enum class Source(val value: String) {
        estimateGas("estimateGas"),
        gasMeter("gasMeter"),
        heuristic("heuristic"),
        unknown("unknown");
    }

    @Serializable(with = GasPriceSourceSerializer::class)
    enum class GasPriceSource(val value: String) {
        chain("chain"),
        config("config"),
        unknown("unknown");
    }

    // Unrecognised values decode to Source.unknown
    object SourceSerializer : kotlinx.serialization.KSerializer<Source> {
        /**
         * The String descriptor describes this field as a primitive string, which matches what
         * serialize and deserialize exchange.
         */
        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
            String.serializer().descriptor
        override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Source) {
            encoder.encodeSerializableValue(String.serializer(), value.value)
        }
        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Source {
            val v = decoder.decodeSerializableValue(String.serializer())
            // The match is exact and case-sensitive, so an input such as "EstimateGas" finds no
            // entry and falls back.
            return Source.entries.firstOrNull { it.value == v } ?: Source.unknown
        }
    }

    // Unrecognised values decode to GasPriceSource.unknown
    object GasPriceSourceSerializer : kotlinx.serialization.KSerializer<GasPriceSource> {
        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
            String.serializer().descriptor
        override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: GasPriceSource) {
            encoder.encodeSerializableValue(String.serializer(), value.value)
        }
        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): GasPriceSource {
            val v = decoder.decodeSerializableValue(String.serializer())
            // Encoding unknown writes "unknown", so an unrecognised input such as "oracle" does
            // not survive a decode-then-encode round trip.
            return GasPriceSource.entries.firstOrNull { it.value == v } ?: GasPriceSource.unknown
        }
    }
}
