/*
 * Looks up one deposit source for an account, choosing the path by variant: 0 queries a fixed eth
 * asset id and any other value queries a fixed ton jetton id. Both paths check entries first and
 * may return null without calling repository.fetchAccountInfo.
 */
package unnamed

import java.util.ArrayList

class JettonBalanceFetcher(
    private val variant: Byte,
    private val entries: ArrayList<PerpsDepositSource>,
    private val repository: HermesDelegateService,
    private val accountId: String,
    private val apiKey: String
) {
    suspend fun fetch(): PerpsDepositSource? =
        if (variant == 0.toByte()) {
            fetchEthBalance()
        } else {
            fetchTonBalance()
        }

    private suspend fun fetchEthBalance(): PerpsDepositSource? {
        // Any entry reporting a blank funding asset stops the eth lookup; otherwise the repository
        // result is returned as is, with no amount check.
        if (entries.any { it.isFundingAssetBlank() }) return null
        return repository.fetchAccountInfo(accountId, "eth/mainnet/erc20/0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48", apiKey)
    }

    private suspend fun fetchTonBalance(): PerpsDepositSource? {
        // Nothing to fetch when an entry already holds this jetton
        if (entries.any {
                it.fundingAsset.id.equals(
                    "ton/mainnet/jetton/0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe",
                    ignoreCase = true
                )
            }) return null

        val depositSource = repository.fetchAccountInfo(
            accountId = accountId,
            asset = "ton/mainnet/jetton/0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe",
            notional = apiKey
        )

        // A null, zero or negative amount gives null; for example, amountInteger 0 has signum 0
        // and is dropped.
        if (depositSource != null && depositSource.amountInteger.signum() > 0) return depositSource
        return null
    }
}
