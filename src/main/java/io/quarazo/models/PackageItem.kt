/*
 * Models a package entry with a name, image and charge count for kotlinx.serialization; the name
 * enum is written as its value string through a custom serializer that accepts unrecognized names.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable
data class PackageItem(
    val name: Name,
    val image: String,
    val charges: Int
) {
    @Serializable(with = NameSerializer::class)
    enum class Name(val value: String) {
        large("large"),
        medium("medium"),
        small("small"),
        other("other"),
        unknown("unknown")
    }

    object NameSerializer : KSerializer<Name> {
        /**
         * Borrows the string descriptor so a name is encoded as a bare string, not as an enum.
         */
        override val descriptor: SerialDescriptor =
            String.serializer().descriptor

        override fun deserialize(decoder: Decoder): Name {
            val value = decoder.decodeSerializableValue(String.serializer())
            // Values that match no entry fall back to unknown
            return Name.entries.find { it.value == value } ?: Name.unknown
        }

        /**
         * Writes the value string, so deserializing that output gives back the same entry.
         */
        override fun serialize(encoder: Encoder, value: Name) {
            encoder.encodeSerializableValue(String.serializer(), value.value)
        }
    }
}
