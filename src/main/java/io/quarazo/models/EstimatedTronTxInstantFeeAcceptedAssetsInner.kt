package io.quarazo.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 
 *
 * @param type packed asset identificator in SENDER ACCOUNT (jetton or TON)
 * @param name human-readable name of asset
 * @param amountNano required fee in asset nano (in jetton/TON nano)
 * @param decimals asset decimals (jetton/TON decimals)
 * @param jettonMasterId jetton master address (null for native TON)
 */

@Serializable

data class EstimatedTronTxInstantFeeAcceptedAssetsInner (

    /* packed asset identificator in SENDER ACCOUNT (jetton or TON) */
    @SerialName(value = "type") @Required val type: EstimatedTronTxInstantFeeAcceptedAssetsInner.Type,

    /* human-readable name of asset */
    @SerialName(value = "name") @Required val name: kotlin.String,

    /* required fee in asset nano (in jetton/TON nano) */
    @SerialName(value = "amount_nano") @Required val amountNano: kotlin.String,

    /* asset decimals (jetton/TON decimals) */
    @SerialName(value = "decimals") @Required val decimals: kotlin.Int,

    /* jetton master address (null for native TON) */
    @SerialName(value = "jetton_master_id") val jettonMasterId: kotlin.String? = null

)
{

    /**
     * packed asset identificator in SENDER ACCOUNT (jetton or TON)
     *
     * Values: jetton,ton,unknown
     */

    @Serializable(with = TypeSerializer::class)
    enum class Type(val value: kotlin.String) {
        jetton("jetton"),
        ton("ton"),
        /**
         * Fallback target for unmatched input in TypeSerializer.
         */
        unknown("unknown");
    }

    /**
    * Custom serializer to be able to silently ignore values of [Type] that are not [Type.values].
    */
    object TypeSerializer : KSerializer<Type> {
        /**
         * Reusing the String descriptor makes Type appear on the wire as a plain string primitive,
         * not as an enum.
         */
        override val descriptor: SerialDescriptor = String.serializer().descriptor
        override fun serialize(encoder: Encoder, value: Type) {
            // Writes the wire value, not the Kotlin name; a decoded unknown is re-sent as
            // "unknown", and the original text is lost.
            encoder.encodeSerializableValue(String.serializer(), value.value)
        }
        override fun deserialize(decoder: Decoder): Type {
            val string = decoder.decodeSerializableValue(String.serializer())
            // Any string that matches no entry exactly (case-sensitive) becomes unknown instead of
            // throwing, so an unrecognised asset type does not fail decoding of the whole object.
            return Type.entries.firstOrNull{ it.value == string } ?: Type.unknown
        }
    }


}
