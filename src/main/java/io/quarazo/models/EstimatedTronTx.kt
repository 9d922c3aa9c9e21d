package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * @param energyCharges Estimated energy charges required for the transaction
 * @param bandwidthCharges Estimated bandwidth charges required for the transaction
 * @param activationCharges Charges associated with account activation
 * @param totalCharges Total estimated charges for the transaction
 * @param instantFee
 */
@Serializable

data class EstimatedTronTx (

    /* Estimated energy charges required for the transaction */
    @SerialName(value = "energy_charges")
    val energyCharges: kotlin.Int,

    /* Estimated bandwidth charges required for the transaction */
    @SerialName(value = "bandwidth_charges")
    val bandwidthCharges: kotlin.Int,

    /* Charges associated with account activation */
    @SerialName(value = "activation_charges")
    val activationCharges: kotlin.Int,

    /* Total estimated charges for the transaction */
    @SerialName(value = "total_charges")
    val totalCharges: kotlin.Int,

    @SerialName(value = "instant_fee")
    val instantFee: EstimatedTronTxInstantFee

)
