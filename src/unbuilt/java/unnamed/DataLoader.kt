/*
 * Suspending helpers that move repository, cache and wallet reads onto Dispatchers.IO, run
 * lifecycle-bound flows and confirmation work, and attach a fragment to its host. The methods
 * share no state, and results go back through caches, Compose states, callbacks or return values.
 */
package unnamed

import android.content.Context
import com.peldevex.deposit.multicoin.WcConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import uikit.base.BaseFragment
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import unnamed.WalletKey as ResultSink
class DataLoader {
    /**
     * One async child per entry runs concurrently in the receiver scope; awaitAll keeps entry
     * order and fails if any child fails.
     */
    suspend fun CoroutineScope.loadAllItems(loader: LoaderSet, viewModel: SwapViewModel, account: Account2) =
        loader.entries.map {
            async {
                ItemLoader(viewModel, it, account)
            }
        }.awaitAll()

    suspend fun CoroutineScope.runFlow(lifecycle: LifecycleSource, block: Function3<Any?, Any?, Any?, Any?>, onResult: (Any?) -> Unit) {
        val scope = this
        val holder = LifecycleSourceHolder(lifecycle)
        FlowUtils2.executeWithContext(lifecycle) {
            LifecycleTask(scope, holder, block, onResult)
        }
    }

    suspend fun fetchItem(repo: ItemRepository, request: String, name: String, settings: ResultSink): Any? {
        val store = repo.store
        return withContext(Dispatchers.IO) {
            // Only createRun runs on the IO dispatcher; the store is read before the switch.
            store.createRun(request, name, settings)
        }
    }

    suspend fun runGuarded(flag: AtomicBoolean, block: Function3<Any?, Any?, Any?, Any?>, receiver: Any?, target: Any?) {
        // Suspends if block does; the flag returns to false whether block returns, throws or is
        // cancelled.
        try { suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block(target, receiver, cont) } }
        finally { flag.set(false) }
    }

    suspend fun fetchBalance(model: WalletsModel, request: BalanceRequest) {
        val map = model.balanceCache
        val key = request.cacheKey()
        val store = model.balanceSource as BalanceStore
        val result = withContext(Dispatchers.IO) { store.load(request) }
        // A null result is cached as a dash, so the key still gets an entry.
        map.put(key, result ?: "—")
    }

    suspend fun fetchWallets(model: WalletsModel, state: State<*>, shownFlag: MutableState<Any?>, resultFlag: MutableState<Any?>) {
        // Proceeds only if state holds exactly true and shownFlag is not true; resultFlag is set
        // only on a true result and is never cleared here.
        if (state.value != true || shownFlag.value == true) return
        val repo = model.walletsRepository
        val result = withContext(Dispatchers.IO) { repo.readWallets(ScreenRoute2.WALLETS_LIST) }
        if (result == true) {
            resultFlag.value = true
        }
    }

    suspend fun attachFragment(fragment: WcConfirmFragment, request: SignRequest, title: String) {
        // Without a host, nothing is added.
        val host = CoinUtils.getHostFromFragment(fragment) ?: return
        val value = fragment.assetResolver.value as AssetResolver
        val item = CandidateUtils.createFragment(request, title, value)
        host.add(item as BaseFragment)
    }

    suspend fun observeLifecycle(owner: LifecycleOwnerRef, onEvent: () -> Unit, context: Context, viewModel: MessageSource2) {
        val flow = FlowFactory.withLifecycle(viewModel.messages, owner.lifecycle)
        flow.collect(ValueEmitter(onEvent, context, 23))
    }

    suspend fun runConfirm(state: ConfirmState, observer: LifecycleCallbackObserver, owner: LifecycleOwnerRef, holder: Ref.ObjectRef<Any?>) {
        (holder.element as ScopeHolder?)?.let {
            it.scope = CoroutineScope(state.scopeContext)
        }
        try {
            val step = ConfirmStep(state, null)
            // Taken from the caller's context before the switch to state.dispatcher.
            val element = ContextUtil.fromContext(coroutineContext)
            withContext(state.dispatcher) {
                ConfirmTask(state, step, element)
            }
        } finally {
            // Detaches the observer on success, failure or cancellation alike.
            owner.lifecycle.removeObserver(observer)
        }
    }

}
