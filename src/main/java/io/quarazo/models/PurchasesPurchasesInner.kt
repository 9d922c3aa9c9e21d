/*
 * Holds one purchase record decoded and encoded with kotlinx.serialization, mapping snake_case
 * JSON keys to Kotlin properties through SerialName. The fields without defaults must be present
 * when decoding, while the optional ones default to null when their key is absent. The nested Type
 * enum is read and written through TypeSerializer, so its JSON form is a plain string.
 */
package io.quarazo.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A purchase entry.
 *
 * @param type Type of the purchase.
 */
@Serializable

data class PurchasesPurchasesInner (

    @Deprecated(message = "This property is deprecated.")
    @SerialName("user_purchase_id")
    val userPurchaseId: kotlin.Int,

    @SerialName("purchase_id")
    val purchaseId: kotlin.Int,

    val type: PurchasesPurchasesInner.Type,

    val charges: kotlin.Int,

    val datetime: kotlin.String,

    val promo: kotlin.String? = null,

    @SerialName("for_account_id")
    val forAccountId: kotlin.String? = null,

    @SerialName("from_address")
    val fromAddress: kotlin.String? = null,

    @SerialName("to_wallet_id")
    val toWalletId: kotlin.String? = null,

    val amount: kotlin.String? = null,

    val currency: kotlin.String? = null,

    @SerialName("refund_information")
    val refundInformation: PurchasesPurchasesInnerRefundInformation? = null

) {

    /**
     * Type of the purchase, serialized as its [value].
     */
    @Serializable(with = TypeSerializer::class)
    enum class Type(val value: kotlin.String){

		/**
		 * The JSON form of each entry is its constructor string, not the entry name.
		 */
		android("android"),

		ios("ios"),

		promoMinusCode("promo-code"),

		crypto("crypto"),

		gift("gift"),

		onMinusTheMinusWayMinusGift("on-the-way-gift"),

		grant("grant"),

		migration("migration"),

		migrationMinusOut("migration-out"),

		/**
		 * Used as the fallback for any unmatched string, and written back as "unknown".
		 */
		unknown("unknown");

    }

    /**
     * Reads and writes [Type] as its string value; strings without a matching entry become [Type.unknown].
     */
    object TypeSerializer : KSerializer<Type> {

        /**
         * Borrowing the String descriptor makes formats treat Type as a primitive string.
         */
        override val descriptor: SerialDescriptor = String.serializer().descriptor

        override fun deserialize(decoder: Decoder): Type {
            val value = decoder.decodeSerializableValue(String.serializer())
            // Matching is exact and case-sensitive, for example "promo-code" gives promoMinusCode
            // while "Android" gives unknown instead of throwing.
            return Type.entries.firstOrNull { it.value == value } ?: Type.unknown
        }

        override fun serialize(encoder: Encoder, value: Type) {
            encoder.encodeSerializableValue(String.serializer(), value.value)
        }
    }

}
