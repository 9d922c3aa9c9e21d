package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A staking pool as the TON API's staking pools endpoint gives it (amounts in nanotons, APY in percent). */
@Serializable
data class PoolInfo(
    @SerialName(value = "address") val address: String,
    @SerialName(value = "name") val name: String,
    @SerialName(value = "total_amount") val totalAmount: Long,
    @SerialName(value = "implementation") val implementation: PoolImplementationType,
    @SerialName(value = "apy") val apy: Double,
    @SerialName(value = "min_stake") val minStake: Long,
    @SerialName(value = "cycle_start") val cycleStart: Long,
    @SerialName(value = "cycle_end") val cycleEnd: Long,
    @SerialName(value = "verified") val verified: Boolean,
    @SerialName(value = "current_nominators") val currentNominators: Int,
    @SerialName(value = "max_nominators") val maxNominators: Int,
    @SerialName(value = "liquid_jetton_master") val liquidJettonMaster: String? = null,
    @SerialName(value = "nominators_stake") val nominatorsStake: Long,
    @SerialName(value = "validator_stake") val validatorStake: Long,
)
