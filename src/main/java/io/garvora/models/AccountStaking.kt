package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The nominator pools endpoint's answer (StakingPoolsCallable reads its pools). */
@Serializable
data class AccountStaking(
    @SerialName(value = "pools") val pools: List<AccountStakingInfo>,
)
