/*
 * Pairs an amount with relayer and target account addresses as a serializable value; is_battery
 * and relayer_fee may be absent and then decode to null.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GasRelayAction(
    @SerialName("amount") val amount: Long,
    @SerialName("relayer") val relayer: AccountAddress,
    @SerialName("target") val target: AccountAddress,
    @SerialName("is_battery") val isBattery: Boolean? = null,
    @SerialName("relayer_fee") val relayerFee: GasRelayFee? = null,
)
