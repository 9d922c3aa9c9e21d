/*
 * Holds a purchase error as a message plus a code whose wire form is a hyphenated string.
 * CodeSerializer maps each string to the matching Code and any unlisted string to unknown, so
 * decoding never fails on the code.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.serializer

@Serializable

data class AndroidBatteryPurchaseStatusPurchasesInnerError (

    val msg: kotlin.String,

    val code: Code

) {

    /**
    * Values: invalidMinusProductMinusId,userMinusNotMinusFound,purchaseMinusIsMinusAlreadyMinusUsed,temporaryMinusError,unknown
    */
    @Serializable(with = CodeSerializer::class)
    enum class Code(val value: kotlin.String) {
        invalidMinusProductMinusId("invalid-product-id"),
        userMinusNotMinusFound("user-not-found"),
        purchaseMinusIsMinusAlreadyMinusUsed("purchase-is-already-used"),
        temporaryMinusError("temporary-error"),
        unknown("unknown");
    }

    /* Unrecognised values decode to Code.unknown */
    object CodeSerializer : KSerializer<Code> {
        /**
         * Uses a plain string descriptor so the schema matches the string written and read below.
         */
        override val descriptor: SerialDescriptor = String.serializer().descriptor

        override fun deserialize(decoder: Decoder): Code {
            val value = decoder.decodeSerializableValue(String.serializer())
            // Exact match over all entries: "user-not-found" gives userMinusNotMinusFound, while
            // "expired" gives unknown.
            return Code.entries.firstOrNull { it.value == value } ?: Code.unknown
        }

        override fun serialize(encoder: Encoder, value: Code) {
            // Writes the hyphenated wire string, not the constant's name.
            encoder.encodeSerializableValue(String.serializer(), value.value)
        }
    }

}
