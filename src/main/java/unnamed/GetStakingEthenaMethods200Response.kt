/*
 * Serializable staking response that pairs the Ethena staking methods with one about block, and
 * both keys must be present.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.GetStakingEthenaMethods200ResponseAbout as EthenaStakingAbout
import unnamed.StakingEthenaMethod as EthenaStakingMethod

@Serializable
public data class GetStakingEthenaMethods200Response(
    public val methods: List<EthenaStakingMethod>,
    public val about: EthenaStakingAbout,
)
