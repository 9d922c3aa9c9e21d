/*
 * Runs one of three suspend jobs. Each public constructor fixes kind and fills only the fields its
 * job reads, leaving the rest null, and invoke dispatches on kind. The non-null assertions at the
 * start of each job depend on this pairing of constructor and kind. The button job registers a
 * button in the session registry, pushes ButtonStatus values into a producer scope and then stays
 * suspended until cancelled. The other two jobs start async children in the given scope and
 * combine their results with a direct load.
 */
package unnamed

import com.peldevex.wallet.data.staking.entities.StakingEntity
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds three suspend tasks; [kind] selects which one [invoke] runs:
 * 0 drives a buy button, 1 loads a portfolio, 2 loads staking data.
 */
class WalletDataLoader private constructor(
    private val kind: Int,
    private val buttonHost: BuyButtonHost?,
    private val buttonRequest: BuyButtonRequest?,
    private val portfolioRepository: PortfolioRepository?,
    private val portfolioRequest: PortfolioRequest?,
    private val useCache: Boolean,
    private val walletState: WalletState?,
    private val walletApi: WalletApi?,
    private val walletAddress: String?,
    private val foreground: Boolean
) {

    constructor(
        walletState: WalletState,
        walletApi: WalletApi,
        walletAddress: String,
        foreground: Boolean
    ) : this(2, null, null, null, null, false, walletState, walletApi, walletAddress, foreground)

    constructor(
        buttonHost: BuyButtonHost,
        buttonRequest: BuyButtonRequest
    ) : this(0, buttonHost, buttonRequest, null, null, false, null, null, null, false)

    constructor(
        portfolioRepository: PortfolioRepository,
        portfolioRequest: PortfolioRequest,
        useCache: Boolean
    ) : this(1, null, null, portfolioRepository, portfolioRequest, useCache, null, null, null, false)

    /**
     * Any kind other than 0 or 1 runs stakings. For kind 0 the scope must really be a
     * ProducerScope, or the cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): Any = when (kind) {
        0 -> showBuyButton(scope as ProducerScope<ButtonStatus>)
        1 -> loadPortfolio(scope)
        else -> stakings(scope)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun showBuyButton(scope: ProducerScope<ButtonStatus>) {
        val host = buttonHost!!
        val request = buttonRequest!!
        val registry = host.session?.registry
        val settings = request.settings
        val spec = settings.factory.create(request.features, settings.account?.address ?: "", request.id)
        // When either the registry or the spec is null, the whole block is skipped and execution
        // goes to the final send.
        if (registry != null && spec != null) {
            if (!request.features.isEnabled(BuyButtonDefaults.FEATURE)) {
                scope.send(ButtonStatus(request.id, true, false))
                return
            }
            // The replay capacity is Int.MAX_VALUE, so every event emitted is kept and replayed to
            // collectors that subscribe late, such as the events collection further down.
            val events = MutableSharedFlow<Any?>(Int.MAX_VALUE)
            val state = MutableStateFlow(spec.initialState)
            // Filled in below; the lazily started job reads it once it runs.
            val buttonRef = ObjectHolder(0)
            // BuyButton needs the job in its constructor, so the job has to exist first. The lazy
            // start keeps it idle until the button is stored in buttonRef and registered.
            val job = registry.scope.launch(
                start = CoroutineStart.LAZY,
                block = v2b(3.toByte(), null, registry, spec, buttonRef, events) as suspend CoroutineScope.() -> Unit
            )
            val created = BuyButton(spec, events.asSharedFlow(), state, job)
            buttonRef.value = created
            registry.buttons.put(spec.key, created)
            job.start()
            val current = buttonRef.value
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("button")
            }
            val button = current as BuyButton
            try {
                scope.launch(
                    block = z3(host, request, registry, null, 28.toByte()) as suspend CoroutineScope.() -> Unit
                )
                // withTimeoutOrNull yields null both on timeout and when the block itself returns
                // null, and both cases take the release path.
                val drawn = withTimeoutOrNull(
                    BuyButtonDefaults.DRAW_TIMEOUT,
                    lh(button, null, 12.toByte()) as suspend CoroutineScope.() -> Any?
                )
                if (drawn == null) {
                    val foreground = host.lifecycle.isForeground.first()
                    Logger.log("MoonPay buy button " + request.id + " did not draw, foreground " + foreground)
                    // Release the button unless something else took it over.
                    if (button.owner == null) {
                        button.job.cancel()
                        registry.buttons.remove(button.spec.key, button)
                    }
                    scope.send(ButtonStatus(request.id, !foreground, false))
                    // awaitCancellation never returns normally, so a button that did not draw
                    // never reaches the event collection.
                    awaitCancellation()
                }
                // transformWhile stops the flow as soon as zb2 returns false, and then the
                // coroutine waits for cancellation below.
                button.events
                    .transformWhile(
                        zb2(request, spec, button, null) as suspend FlowCollector<ButtonStatus>.(Any?) -> Boolean
                    )
                    .collect(ac2(scope, 0.toByte()) as FlowCollector<ButtonStatus>)
                awaitCancellation()
            } finally {
                // This also runs when cancellation ends either await. remove(key, value) drops the
                // entry only while it still maps to this button, so a newer button stored under
                // the same key is kept.
                if (button.owner == null) {
                    button.job.cancel()
                    registry.buttons.remove(button.spec.key, button)
                }
            }
        }
        // Reached only when the registry or the spec is missing, because every other path either
        // returns or ends by cancellation.
        scope.send(ButtonStatus(request.id, false, false))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadPortfolio(scope: CoroutineScope): PortfolioState {
        val repository = portfolioRepository!!
        val request = portfolioRequest!!
        val accountId = request.accountId
        // This is started before the load, so the item list is fetched at the same time.
        val pending = scope.async(
            block = iid(repository, request, null, 4.toByte()) as suspend CoroutineScope.() -> List<Any?>?
        )
        val api = repository.api
        val walletId = repository.walletId
        val load = nqe(api, walletId, accountId, null, 1.toByte()) as suspend () -> LoadResult?
        val result = if (useCache) {
            withCache(api.cache, accountId, load) as LoadResult?
        } else {
            load()
        }
        return when (result) {
            is LoadSuccess -> {
                val portfolio = result.value as Portfolio
                // A null item list from the async part falls back to the items the load returned.
                // Account, total and currency are kept.
                val items = pending.await() ?: (result.value as Portfolio).items
                PortfolioState(
                    LoadSuccess(Portfolio(portfolio.account, items, portfolio.total, portfolio.currency)),
                    false
                )
            }
            is LoadFailure -> {
                var empty = false
                // Example: the error is AccountMissing and the lookup reports no such account. The
                // result becomes PortfolioState(LoadSuccess(Portfolio.EMPTY), true). Any other
                // failure is returned as is, with false.
                if (result.error == AccountMissing) {
                    if (!repository.lookup.exists(accountId)) {
                        empty = true
                    }
                }
                var state: LoadResult = result
                if (empty) {
                    state = LoadSuccess(Portfolio.EMPTY)
                }
                PortfolioState(state, empty)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun stakings(scope: CoroutineScope): StakingEntity {
        val state = walletState!!
        val api = walletApi!!
        val address = walletAddress!!
        // Both children are started before either is awaited, so they run concurrently. The
        // staking list is awaited first.
        val stakingAsync = scope.async(
            block = z2e(state, address, api, null, 14.toByte()) as suspend CoroutineScope.() -> List<Any?>
        )
        val poolsAsync = scope.async(
            block = ave(null, state, api, address, foreground) as suspend CoroutineScope.() -> List<Any?>
        )
        val staking = stakingAsync.await()
        val pools = poolsAsync.await()
        return StakingEntity(staking, pools)
    }

}
