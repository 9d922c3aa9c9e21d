/*
 * Packs several unrelated one-argument callbacks into one function object. The caller fixes owner,
 * extra and flag at construction, and kind picks the body that casts them and the invoke argument
 * to concrete types. The bodies fill a list with migration items and a fee row, store a selection
 * inside a disposable effect, update an amount form, build an RPC instruction array, forward a
 * transaction event, and refresh a position repository.
 */
package unnamed
import androidx.compose.runtime.DisposableEffectScope

import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.core.history.list.item.HistoryItem
import com.peldevex.tonkeeper.ui.screen.transaction.TransactionScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
/** Shared lambda body; [kind] selects which one runs. */
class ActionLambda(
    val owner: Any?,
    val extra: Any?,
    val flag: Boolean,
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * Takes flag before extra and reorders them, so both constructors build the same object.
     */
    constructor(owner: Any?, flag: Boolean, extra: Any?, kind: Byte) : this(owner, extra, flag, kind)

    /**
     * Any kind other than 0 to 4 runs the repository refresh branch, and every branch throws if
     * owner, extra or the argument does not have the type it is cast to.
     */
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = owner as MigrationState
                val actions = extra as MigrationActions
                // One list entry is emitted per migration item, with the key and the content type
                // chosen per index by the selectors, and flag is passed on to the item content.
                val scope = value as ListScope
                val items = state.items
                val keySelector = ItemSelector(27)
                val typeSelector = ItemSelector(28)
                val size = items.size
                val key = IndexedItemSelector(keySelector, items, 26)
                val contentType = IndexedItemSelector(typeSelector, items, 27)
                val content = MigrationItemsContent(items, flag)
                val itemContent = TrackedLambda(true, 802480018, content)
                val scopeImpl = scope as ListScopeImpl
                scopeImpl.items(size, key, contentType, itemContent)
                // The fee row goes after the items only when fee or fallbackFee is set, and
                // "migration_fees" is both its key and its content type.
                if (state.fee != null || state.fallbackFee != null) {
                    val feesContent = MigrationFeesContent(state, actions, 0)
                    scopeImpl.item("migration_fees", "migration_fees", TrackedLambda(true, -220951806, feesContent))
                }
                return Unit
            }
            1 -> {
                val selection = owner as Selection?
                val store = extra as SelectionStore
                val scope = value as DisposableEffectScope
                var stored: Selection? = null
                // The selection is stored only when it is non-null and flag is true. Otherwise
                // store.current is left unchanged and the result carries null.
                if (selection != null && flag) {
                    stored = selection
                }
                if (stored != null) {
                    store.current.set(stored)
                }
                return SelectionResult(scope, stored, store)
            }
            2 -> {
                val balance = owner as Coins
                val amount = extra as Coins
                val state = value as AmountFormState
                // Builds a new form state instead of changing the old one: the amount and enabled
                // flag are replaced, and the balance shown comes from the balance's display value.
                return state.copy(amount = amount, isEnabled = flag, balanceValue = balance.displayValue())
            }
            3 -> {
                val keys = owner as List<*>
                val client = extra as RpcClient
                val builder = value as InstructionBuilder
                val nested = InstructionBuilder()
                // Each key is added as a string to a nested builder, and the built array becomes
                // one element of the outer builder before the callback is registered. A non-String
                // key throws at the cast.
                for (key in keys) {
                    InstructionBuilders.add(nested, key as String)
                }
                val array = nested.build()
                builder.items.add(array)
                InstructionBuilders.addCallback(builder, RpcCallback(client, flag))
                return Unit
            }
            4 -> return TransactionScreen.onEventResult(owner as TransactionScreen, flag, extra as HistoryItem.Event, value as Boolean)
            else -> {
                val repository = owner as PositionRepository
                val counter = extra as MutableIntState
                val scope = value as DisposableEffectScope
                // These two steps run even when flag is false, so loading always ends and the
                // refresh counter always grows by one.
                repository.isLoading.value = false
                repository.refreshCounter.update { it + 1 }
                if (flag) {
                    repository.portfolioCache.reset()
                    val balance = repository.balanceState.value as BalanceState?
                    if (balance != null && PerpsFeature.isPerpsEnabled()) {
                        // The earlier refresh job is cancelled before the new one launches, so the
                        // old refresh does not keep running next to the new one.
                        val job = repository.refreshJob
                        if (job != null) {
                            job.cancel()
                        }
                        @Suppress("UNCHECKED_CAST")
                        val task = TaskCoroutine(repository, balance, null, 20) as suspend CoroutineScope.() -> Unit
                        repository.refreshJob = repository.bgScope.launch(block = task)
                    }
                    repository.updateUi(true)
                    // The first pass only marks initialized. From the second pass on, analytics
                    // are reported when a balance or a session exists: a cached load finish for a
                    // balance, then an error for a session or a completion when there is none.
                    if (!repository.initialized) {
                        repository.initialized = true
                    } else {
                        val session = repository.sessionState
                        if (repository.balanceState.value != null || session != null) {
                            if (repository.balanceState.value != null) {
                                repository.analytics.onLoadFinished(CacheSource.Cached, ReferenceKey.Portfolio, null)
                            }
                            if (session != null) {
                                repository.analytics.trackError(ReferenceKey.Portfolio, null, session)
                            } else {
                                repository.analytics.logCompletion(ReferenceKey.Portfolio, null)
                            }
                        }
                    }
                    // The counter grows only on flagged passes.
                    counter.intValue = counter.intValue + 1
                }
                return ResultWrapper(scope, repository, 5)
            }
        }
    }
}
