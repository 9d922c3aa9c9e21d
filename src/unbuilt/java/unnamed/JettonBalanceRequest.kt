/*
 * Fetches jetton balances for one account through the API client made for the given network, as a
 * no-argument function. The variant byte picks the call: 0 returns the balances list, and any
 * other value returns the single-jetton result.
 */
package unnamed

import io.garvora.apis.AccountsApi
import kotlin.jvm.functions.Function0

class JettonBalanceRequest(
    private val apiProvider: ApiClient,
    private val network: WalletKey,
    private val accountId: String,
    private val jettonAddress: String?,
    private val currencies: List<String>?,
    private val variant: Byte
) : Function0<Any> {
    override fun invoke(): Any =
        when (variant) {
            // A given jettonAddress becomes a one-item list; null stays null rather than becoming
            // an empty list.
            0.toByte() ->
                apiProvider.createApi(network).getAccountJettonsBalances(
                    accountId,
                    jettonAddress?.let(::listOf),
                    currencies,
                ).balances

            else -> {
                apiProvider.createApi(network).getAccountJettonBalance(
                    accountId,
                    jettonAddress,
                    null,
                    currencies,
                )
            }
        }
}
