/*
 * Models a signed EVM authorization for kotlinx.serialization, mapping chainId and yParity to the
 * snake_case keys chain_id and y_parity. The parity is written as a bare integer by the nested
 * custom serializer instead of as an enum name.
 */
package io.quarazo.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@kotlinx.serialization.Serializable
data class EvmSignedAuthorization(
    @SerialName("chain_id") val chainId: String,
    val address: String,
    val nonce: String,
    @SerialName("y_parity") val yParity: YParity,
    val r: String,
    val s: String,
) {


    /**
     * Values: _0,_1
     */
    @kotlinx.serialization.Serializable(with = YParitySerializer::class)
    enum class YParity(val value: Int) {

        _0(0),

        _1(1);
    }

    /**
     * Writes [YParity] as its plain integer value.
     */
    object YParitySerializer : KSerializer<YParity> {
        /**
         * Reusing the Int descriptor makes the schema report a primitive integer rather than an
         * enum.
         */
        override val descriptor: SerialDescriptor = Int.serializer().descriptor

        override fun deserialize(decoder: Decoder): YParity {
            val value = decoder.decodeSerializableValue(Int.serializer())
            // Finds the entry by its numeric value, so 1 decodes to _1; any other integer, such as
            // 2, throws instead of falling back to a default.
            return YParity.entries.find { it.value == value }
                ?: throw SerializationException("Unknown YParity value: $value")
        }

        override fun serialize(encoder: Encoder, value: YParity) =
            encoder.encodeSerializableValue(Int.serializer(), value.value)
    }
}
