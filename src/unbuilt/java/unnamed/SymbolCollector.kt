/*
 * Emits the balance stream for one asset key, first starting a load when one is needed. The key
 * pairs symbolId with the symbol uppercased under Locale.ROOT, so "abc" and "ABC" share an entry.
 * After the repository is ready, a true condition cancels any running job for the key and restarts
 * loading; otherwise loading starts only when forced or when the cache is missing or stale.
 */
package unnamed

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class SymbolCollector(
    private val symbolId: String,
    private val symbol: String,
    private val repository: EarnBalanceRepository,
    private val condition: RefreshCondition,
    private val forceRefresh: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        val key = AssetKey(this.symbolId, this.symbol.uppercase(Locale.ROOT))
        repository.awaitReady(key)
        if (condition.invoke() as Boolean) {
            (repository.jobs.remove(key) as Job?)?.cancel()
            repository.startLoad(key, BalanceLoadLambda(repository, key, null, 0.toByte()))
        } else {
            val state = (repository.states.value as Map<*, *>)[key] as BalanceState?
            // Reload when forced, when nothing is cached yet or when the cached entry is stale
            if (forceRefresh || state == null || state.stale) {
                repository.startLoad(key, BalanceLoadLambda(repository, key, null, 1.toByte()))
            }
        }
        val states = repository.states
        // distinctUntilChanged sits between the two BalanceFlow stages, so the second stage sees
        // repeated consecutive values only once.
        val flow = BalanceFlow(states, repository, key, 0.toByte()).distinctUntilChanged()
        val balances = BalanceFlow(flow, repository, key, 1.toByte())
        flowCollector.emitAll(balances)
    }
}
