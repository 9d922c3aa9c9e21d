/*
 * Builds, in its constructor, a graph of cached state flows that turn balances and a running fold
 * over mapped actions into three loaded data streams and the values derived from them. Balances
 * and totals are combined, with nulls dropped and repeats removed, into one key flow. Three
 * SuspendingCall selectors map that flow to separate loaded StateData flows, and their value,
 * error and loading parts feed ActionFlow projections. These are combined step by step into asset,
 * error and loading summaries and then into finalFlow. formatValue separately turns a BigDecimal
 * flow into formatted text, starting from a masked placeholder when balances are hidden.
 */
package unnamed

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.runningFold

abstract class StateViewModel(
    private val id: Int,
    val key: String,
    val repository: AssetRepository,
    val service: PerpsOrderService,
    cacheRepository: CacheRepository,
    balanceSource: Dispatcher2,
    val accountRef: AccountRef,
    function: Function1<*, *>,
    function3: Function1<*, *>
) : ActionDispatcher5() {
    private val balances: StateFlow<BalanceState>
    private val totals: StateFlow<Int?>
    private val combined: Flow<Pair<Any?, Any?>>
    protected val ready: StateFlow<Boolean>
    protected val loaded: StateFlow<StateData>
    protected val derived1: StateFlow<Any?>
    protected val derived2: StateFlow<NumericDelta>
    protected val derived3: StateFlow<AmountState2>
    protected val derived4: StateFlow<Int?>
    protected val derived5: StateFlow<Any?>
    private val loadingA: StateFlow<Boolean>
    private val loadedB: StateFlow<StateData>
    private val derived6: StateFlow<Any?>
    private val derived7: StateFlow<Any?>
    private val loadingB: StateFlow<Boolean>
    private val derived8: StateFlow<EmptyState>
    private val assets: StateFlow<Any?>
    private val combinedAssets: StateFlow<Unit>
    private val derived9: StateFlow<Int>
    private val loadedC: StateFlow<StateData>
    private val derived10: StateFlow<String?>
    private val loadingC: StateFlow<Boolean>
    private val combinedE: StateFlow<Unit>
    private val derived11: StateFlow<Any?>
    private val derived12: StateFlow<Boolean>
    private val anyLoading: StateFlow<Boolean>
    private val combinedI: StateFlow<Unit>
    private val finalFlow: Flow<Unit>

    /**
     * Each step reads only flows assigned above it, so moving a step above its sources leaves it
     * reading a property that is not yet assigned.
     */
    init {
        // The cast requires balanceSource to be a BalanceSourceImpl; any other Dispatcher2 makes
        // construction throw ClassCastException.
        balances = (balanceSource as BalanceSourceImpl).balanceFlow.cacheState()

        val totalsFlow1 = MappedFlow3(actions, function, 2)
        val CS3 = CountingSuspendLambda(3, null, 8)
        // runningFold emits its seed 0 first, so totals has a value before any action arrives.
        val totalsFlow2 = totalsFlow1.runningFold(0, CS3)

        totals = totalsFlow2.cacheState(initialValue = 0)

        val combined1 = combine(balances, totals, WalletDataSuspend(3, null, 2))

        // filterNotNull drops null results of the combiner, and distinctUntilChanged keeps equal
        // pairs from re-running the three loads built on combined.
        combined = combined1.filterNotNull().distinctUntilChanged()


        val dse1 = ActionFlow(combined, 20)

        ready = dse1.cacheState(initialValue = true)

        val transformed1 = SuspendingCall(this, null, 2)
        // All three loads share the key flow and differ only in the SuspendingCall selector, 2
        // here, then 1 and 0.
        val t = transformStateLatest(combined, transformed1)

        loaded = cacheStateWithLoading(t)

        val dse2 = ActionFlow(loaded, 21)
        derived1 = dse2.cacheState()

        val dse3 = ActionFlow(derived1, 22)
        derived2 = dse3.cacheState()

        val dse4 = ActionFlow(derived1, 23)
        derived3 = dse4.cacheState(initialValue = AmountState2.DEFAULT)

        val mapped1 = loaded.mapStateDataValueOrNull()
        val dse5 = ActionFlow(mapped1, 24)
        derived4 = dse5.cacheState()

        val mapped2 = loaded.mapStateDataValueOrNull()
        // derived5 reads the error, if any, of the result held in loaded's value, while derived4
        // uses the value itself.
        val mapped3 = mapResultErrorOrNull(mapped2)
        val dse6 = ActionFlow(mapped3, 25)
        derived5 = dse6.cacheState()

        val loading1 = isLoading(loaded)

        // Each loading flag starts true, so anyLoading begins as loading until the flags' flows
        // emit.
        loadingA = loading1.cacheState(initialValue = true)


        val transformed2 = SuspendingCall(this, null, 1)
        val t2 = transformStateLatest(combined, transformed2)

        loadedB = cacheStateWithLoading(t2)

        val dse8 = ActionFlow(loadedB, 26)
        derived6 = dse8.cacheState()

        val mapped8 = loadedB.mapStateDataValueOrNull()
        val mapped9 = mapResultErrorOrNull(mapped8)
        val dse9 = ActionFlow(mapped9, 27)
        derived7 = dse9.cacheState()

        loadingB = isLoading(loadedB).cacheState(initialValue = true)

        val dse10 = ActionFlow(derived6, 28)
        derived8 = dse10.cacheState()

        val load3 = NumberFormatter.parse(key)

        // The parsed key is wrapped in a one-element flow, so the cache is observed for that
        // single key for the view model's whole life.
        val eie = cacheRepository.observe(flowOf(ngi.b(load3)))

        assets = ActionFlowTransformer(eie, this, 29).cacheState()

        val mapped12 = combine(assets, derived2, derived8, CoroutineLambda(4, null, 12))
        combinedAssets = mapped12.cacheState()

        val dse11 = ActionFlow(derived2, 16)
        // Holds 2 until derived2 emits through projection 16.
        derived9 = dse11.cacheState(initialValue = 2)


        loadedC = cacheStateWithLoading(transformStateLatest(combined, SuspendingCall(this, null, 0)))


        val mapped13 = loadedC.mapStateDataValueOrNull()
        val mapped14 = mapResultErrorOrNull(mapped13)
        derived10 = ActionFlow(mapped14, 17).cacheState()


        loadingC = isLoading(loadedC).cacheState(initialValue = true)

        val mapped15 = loadedC.mapStateDataValueOrNull()
        // combinedE waits for both loadedC's value and combinedAssets, which itself depends on
        // assets, derived2 and derived8.
        val combinedStates1 = combine(mapped15, combinedAssets, SearchCombiner(this, null, 10))
        combinedE = combinedStates1.cacheState()

        val dse13 = ActionFlow(combinedE, 18)
        derived11 = dse13.cacheState()


        val mapped17 = ActionFlow(combinedE, 19).cacheState(initialValue = false)
        derived12 = mapped17

        val flows = arrayOf(loadingA, loadingB, loadingC)
        anyLoading = CombinedFlow(flows, 0).cacheState(initialValue = true)

        val a = combine(derived5, derived7, derived10, CoroutineLambda(4, null, 11))

        combinedI = a.cacheState()
        // finalFlow has no cached initial value; its fourth input combines derived3 with
        // anyLoading through function3 before the five-way combine.
        finalFlow = combine(
            ready,
            combinedI,
            derived6,
            combine(derived3, anyLoading, CallbackCombiner(function3, null, 7)),
            FilterSuspendLambda(5, null, 1)
        )
    }

    fun formatValue(p1: Flow<BigDecimal>): StateFlow<String?> {

        // hideBalances is read once, at call time, so the initial text does not follow later
        // changes to it.
        val line46 = accountRef

        val line50 = combine(p1, line46.formatFlow, MultiSuspendLambda2(this, null))

        // Masked placeholder while balances are hidden, otherwise a formatted zero
        val constant : String = if (line46.hideBalances) {
            "*\u2009*\u2009*"
        } else {
            val c = BigDecimal.ZERO
            NumberFormatter.format(c)
        }

        // Until p1 and formatFlow have both emitted, the returned flow holds the masked or zero
        // text chosen above.
        val cached = line50.cacheState(initialValue = constant)

        return cached

    }
}
