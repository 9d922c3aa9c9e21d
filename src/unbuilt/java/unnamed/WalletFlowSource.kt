/*
 * Enum of strategies that each take a FlowCollector3 and a wallet value, pick one flow, and emit
 * all of it into the collector. The wallet is cast to the type the constant expects, so a
 * mismatched value throws.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

enum class WalletFlowSource {
    Balances {
        override suspend fun invoke(
            wallets: FlowCollector3,
            collector: FlowCollector<Any?>,
            wallet: Any?,
        ) {
            // Balances needs a non-null WalletEntity and forwards that wallet's balance flow from
            // the repository.
            wallet as WalletEntity
            collector.emitAll(wallets.balancesRepository.observeBalances(wallet))
        }
    },

    Perps {
        override suspend fun invoke(
            wallets: FlowCollector3,
            collector: FlowCollector<Any?>,
            wallet: Any?,
        ) {
            // A null gate is accepted and yields a single EmptyFlowValue. Otherwise, markets and
            // accounts are combined through a SearchCombiner built with the gate.
            wallet as PerpsGate?
            val flow = if (wallet != null) {
                combine(
                    wallets.perpsMarkets.markets,
                    wallets.perpsAccounts.accounts,
                    SearchCombiner(wallets, wallet, null, 0.toByte()),
                )
            } else {
                flowOf(EmptyFlowValue)
            }
            collector.emitAll(flow)
        }
    },
    ;

    /** Emits everything from the flow chosen for [wallet] into [collector]. */
    abstract suspend operator fun invoke(
        wallets: FlowCollector3,
        collector: FlowCollector<Any?>,
        wallet: Any?,
    )
}
