/*
 * Represents a balance whose amounts stay as strings and whose unit is an enum. UnitsSerializer
 * reads the unit string and maps usd or ton to their constants and any other value to unknown.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.serializer

@Serializable

data class Balance (

    val balance: kotlin.String,

    val reserved: kotlin.String,

    val units: Units

) {

    /**
    * Values: usd,ton,unknown
    */
    @Serializable(with = UnitsSerializer::class)
    enum class Units(val value: kotlin.String) {
        usd("usd"),
        ton("ton"),
        unknown("unknown");
    }

    /* Unrecognised values decode to Units.unknown */
    object UnitsSerializer : KSerializer<Units> {
        override val descriptor: SerialDescriptor = String.serializer().descriptor

        override fun deserialize(decoder: Decoder): Units {
            val value = decoder.decodeSerializableValue(String.serializer())
            // Case-sensitive match: "ton" gives ton, but "TON" or "eur" gives unknown.
            return Units.entries.firstOrNull { it.value == value } ?: Units.unknown
        }

        override fun serialize(encoder: Encoder, value: Units) {
            // Writes the lowercase wire value, so a decoded unit round-trips unchanged unless it
            // fell back to unknown.
            encoder.encodeSerializableValue(String.serializer(), value.value)
        }
    }

}
