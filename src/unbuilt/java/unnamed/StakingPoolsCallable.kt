/*
 * Fetches staking data for one address. Mode 0 returns the staking pools from the staking API, and
 * any other mode returns the pools list from the account's nominator pools.
 */
package unnamed

import io.garvora.apis.StakingApi
import unnamed.WalletKey as ResultSink

class StakingPoolsCallable(
    private val context: ClientHolder2,
    private val request: ResultSink,
    private val address: String,
    private val mode: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        val configProvider = context.provider as ConfigProvider
        val stakingApi = configProvider.getServices().apiProvider.create(request) as StakingApi
        return if (mode == 0.toByte()) {
            stakingApi.getStakingPools(address, false)
        } else {
            stakingApi.getAccountNominatorsPools(address).pools
        }
    }
}
