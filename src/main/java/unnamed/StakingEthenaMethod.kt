/*
 * Serializable model of one staking method: its display texts, image, links, jetton master, APY
 * figures with bonus texts, and deposit, withdrawal and bonus-eligibility URLs. SerialName maps
 * snake_case JSON keys to these properties, and every field is required.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StakingEthenaMethod(
    val name: String,
    val type: String,
    val image: String,
    val links: List<String>,
    @SerialName("jetton_master") val jettonMaster: String,
    val apy: Double,
    @SerialName("apy_title") val apyTitle: String,
    @SerialName("apy_description") val apyDescription: String,
    @SerialName("apy_bonus_title") val apyBonusTitle: String,
    @SerialName("apy_bonus_description") val apyBonusDescription: String,
    @SerialName("deposit_url") val depositUrl: String,
    @SerialName("withdrawal_url") val withdrawalUrl: String,
    @SerialName("eligible_bonus_url") val eligibleBonusUrl: String,
)
