/*
 * Collector that transforms each upstream value before passing it downstream, with kind choosing
 * the transformation. Kind 0 turns an account into a display string. Any other kind resolves an
 * (account, address) pair through the owning repository.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter2(
    val collector: FlowCollector<Any?>,
    val owner: TokenRepositoryImpl,
    val kind: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val account = value as AccountWithDetails?
            val formatted = account?.let {
                // Balances are masked while hidden
                if (owner.stateFlow.isBalanceHidden) "*\u2009*\u2009*" else "${NumberFormatting.formatPlain(it.balanceInfo.amount)} ${it.asset.symbol}"
            }
            collector.emit(formatted)
        } else {
            // A null pair is emitted as null without calling resolveAccount.
            val pair = value as Pair<*, *>?
            val resolvable = pair?.let {
                val account = it.first as AccountWithDetails
                val address = it.second as String
                owner.resolveAccount(account, address)
            }
            collector.emit(resolvable)
        }
    }
}
