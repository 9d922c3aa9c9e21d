package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * @param feeAddress
 * @param acceptedAssets List of assets accepted for instant fee payment
 */
@Serializable

data class EstimatedTronTxInstantFee (

    @SerialName(value = "fee_address")
    val feeAddress: kotlin.String,

    /* List of assets accepted for instant fee payment */
    @SerialName(value = "accepted_assets")
    val acceptedAssets: kotlin.collections.List<EstimatedTronTxInstantFeeAcceptedAssetsInner>

)
