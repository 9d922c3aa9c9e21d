package io.quarazo.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param chainId ID of the blockchain network where the transaction will be sent (e.g., gnosis, ethereum)
 * @param senderAddress Wallet address of the sender who will derive the authorization signature from
 * @param createdAt Creation timestamp of the purchase request
 * @param assetId Identifier of the asset that the sender intends to transfer
 * @param amount Amount that the sender intends to transfer (e.g., \"100.0\")
 * @param grossCharges Total battery charges required including amount and processing fee (base units)
 * @param charges Actual charges that will be credited to the user's account for the transaction
 * @param fundsReceiver Wallet address where funds will be transferred to (receiver of funds)
 * @param promoBonusPercent (Optional) Promo bonus percentation applied to this purchase. Always expressed as a string representing a percentage (e.g., \"30\" means 30%). Only present when an active promo applied.
 */
@Serializable

data class PurchaseBatteryEstimateResponse (

    @SerialName("chain_id")
    val chainId: kotlin.String,

    @SerialName("sender_address")
    val senderAddress: kotlin.String,

    @Contextual @SerialName("created_at")
    val createdAt: OffsetDateTime,

    @SerialName("asset_id")
    val assetId: kotlin.String,

    @SerialName("amount")
    val amount: kotlin.String,

    @SerialName("fee")
    val fee: GaslessV2Fee,

    @SerialName("gross_charges")
    val grossCharges: kotlin.Long,

    @SerialName("charges")
    val charges: kotlin.Long,

    @SerialName("funds_receiver")
    val fundsReceiver: kotlin.String,

    /* (Optional) Promo bonus percentation applied to this purchase. Always expressed as a string representing a percentage (e.g., \"30\" means 30%). Only present when an active promo applied. */
    @SerialName("promo_bonus_percent")
    val promoBonusPercent: kotlin.String? = null

)
