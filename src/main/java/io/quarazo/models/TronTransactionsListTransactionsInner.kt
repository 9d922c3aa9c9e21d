package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Single transaction in the list
 */
@Serializable

data class TronTransactionsListTransactionsInner (

    @SerialName(value = "txid")
    val txid: kotlin.String,

    @SerialName(value = "from_account")
    val fromAccount: kotlin.String,

    @SerialName(value = "to_account")
    val toAccount: kotlin.String,

    @SerialName(value = "amount")
    val amount: kotlin.String,

    @SerialName(value = "is_pending")
    val isPending: kotlin.Boolean,

    @SerialName(value = "is_failed")
    val isFailed: kotlin.Boolean,

    @SerialName(value = "battery_charges")
    val batteryCharges: kotlin.Int,

    @SerialName(value = "timestamp")
    val timestamp: kotlin.Long,

    @SerialName(value = "trongrid_result")
    val trongridResult: kotlin.Int? = null,

    @SerialName(value = "fee_type")
    val feeType: kotlin.String? = null,

    @SerialName(value = "fee_ton_nano")
    val feeTonNano: kotlin.Int? = null,

    @SerialName(value = "is_free_pro")
    val isFreePro: kotlin.Boolean? = null

)
