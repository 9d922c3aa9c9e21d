/*
 * Builds the state of a perps order review screen as a chain of cached flows, starting from the
 * screen arguments, the wallet and incoming actions. Wallet and retry inputs feed an account load.
 * That result, the current plan attempt, the trade and the request then drive plan loading. Plan
 * results fan out into value, error, status, sheet, close and tracking states, and several of
 * these emit side effects. The suspend methods do the actual work: fetching a plan with one retry,
 * collecting rejected auto-close fields, and executing a plan while mapping each outcome to a
 * message or an effect sent on the action bus.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Field initializers run top to bottom, and each state reads only fields declared above it, so
 * moving a field above its inputs would make it read null during construction.
 */
class PerpsReviewFeature(
    val args: ModeSource,
    marketsMonitor: CacheRepository,
    val reviewStore: PerpsOrderService,
    val executor: PerpsOperationCoordinator,
    val signer: PerpsActivator,
    val prefStore: LocaleSettings,
    walletMonitor: Dispatcher2,
    val tracker: ConfigStore,
) : ViewModelBase(), ActionHandler {

    /**
     * execute sends close, unconfirmed and balance effects to this bus's channel with trySend, and
     * actionFlow exposes them as events.
     */
    val actionBus = EventChannel<Any?>()
    val actionFlow = actionBus.events

    val config = args.config()
    /**
     * A fresh random id is drawn for each feature instance.
     */
    val sessionId = ValueFormatter.randomId()

    /**
     * Stays null until the task produces a value; planState and tradeState start from it only
     * after it becomes non-null.
     */
    val initialState = flow(FeatureTask(this, null, 28)).cacheState(initialValue = null)

    /**
     * Until the initial state arrives, the header is built from the market and direction in the
     * arguments.
     */
    val planState = FeatureMappedFlow(initialState.filterNotNull(), this, 1)
        .cacheState(initialValue = ReviewHeader(args.market(), args.direction()))

    /**
     * transformLatest cancels the running market transform whenever a newer initial state arrives.
     */
    val tradeState = initialState
        .transformLatest(CacheTask(marketsMonitor, null, 7))
        .cacheState(initialValue = null)

    val walletState = walletMonitor.walletFlow.cacheState()

    val planRetryLoading = MappedFlow(SelectedFlow(actions, 23), 11)
        .cacheState(initialValue = false)

    /**
     * The fold starts at 0 and adds up retry actions, so the first retry yields an attempt count
     * of 1.
     */
    val planRetryAttempt = SelectedFlow(actions, 24)
        .runningFold(0, CountStep(3, null, 9))
        .cacheState(initialValue = 0)

    /**
     * distinctUntilChangedBy skips inputs whose key is unchanged, so an equal wallet and retry
     * combination does not reload; transformStateLatest cancels a load still in flight when a new
     * key arrives.
     */
    val baseState = combine(
        walletState,
        planRetryLoading,
        planRetryAttempt,
        BaseInputsCombiner(4, null),
    )
        .filterNotNull()
        .distinctUntilChangedBy(BaseInputsKey(6))
        .transformStateLatest(FeatureLoader(this, null, 1))
        .cacheStateWithLoading()

    /**
     * Splits the account load result: errors go here and trigger a side effect, while valueState
     * below keeps the successful value or null.
     */
    val errorState = SelectedFlow(baseState.filterAndMapStateData().filterResultError(), 13)
        .onEach(FeatureSideEffect(this, null, 0))
        .cacheState(initialValue = null)

    val valueState = SelectedFlow(baseState.filterAndMapStateData().mapResultValueOrNull(), 14)
        .cacheState(initialValue = null)

    val requestState = MappedFlow(SelectedFlow(actions, 25), 13)
        .cacheState()

    /**
     * The starting attempt has count 0, USER origin and the auto-close target taken from the
     * arguments, and it serves both as the fold seed and as the cached initial value.
     */
    val attemptState = run {
        // Auto-close target the review starts from, taken from the screen arguments.
        val target = when (args) {
            is ModeSource.PayloadWrapper -> ScreenPayload(
                TransactionRowFactory.autoCloseTarget(args.takeProfit, args.stopLoss, args.takeProfitPart, args.stopLossPart)
            )
            is ModeSource.PlanWrapper -> when (val closing = args.closingTarget) {
                // Arguments without a closing target, and any other argument type, begin with no
                // auto-close.
                NoClosingTarget -> NoAutoClose
                is PresetClosingTarget -> ScreenPayload(
                    TransactionRowFactory.autoCloseTarget(
                        closing.takeProfit,
                        closing.stopLoss,
                        closing.takeProfitPart,
                        closing.stopLossPart,
                    )
                )
            }
            else -> NoAutoClose
        }
        // Six action streams are folded by reduceAttempt, so each one produces a new PlanAttempt
        // from the previous one.
        merge(
            MappedFlow(SelectedFlow(actions, 26), 14),
            MappedFlow(SelectedFlow(actions, 27), 15),
            MappedFlow(SelectedFlow(actions, 28), 16),
            MappedFlow(SelectedFlow(actions, 29), 17),
            ActionMappedFlow(ActionMatchFlow(actions, 0), 29),
            MappedFlow(ActionMatchFlow(actions, 1), 0),
        )
            .runningFold(PlanAttempt(0, RequestOrigin.USER, target), ::reduceAttempt)
            .cacheState(initialValue = PlanAttempt(0, RequestOrigin.USER, target))
    }

    /**
     * A new plan load starts only when the account value or the attempt changes, and
     * distinctUntilChanged drops identical pairs; trade and request are read at their latest
     * values without triggering a load, and a newer pair cancels the running load.
     */
    val planResultState = combine(valueState, attemptState, CombineStep(3, null, 11))
        .distinctUntilChanged()
        .withLatestFrom(tradeState, CombineStep(3, null, 12))
        .withLatestFrom(requestState, RequestStep(this, null, 11))
        .transformStateLatest(FeatureLoader(this, null, 3))
        .cacheStateWithLoading()

    /**
     * Pairs each successful plan with the attempt current at that moment and drops pairs the step
     * maps to null.
     */
    val planValueState = SelectedFlow(
        planResultState.filterAndMapStateData().filterResultValue()
            .withLatestFrom(attemptState, PlanStep(3, null, 0))
            .filterNotNull(),
        6,
    )
        .onEach(FeatureSideEffect(this, null, 1))
        .cacheState(initialValue = null)

    /**
     * Plan errors that pass the feature filter are paired with the current attempt before the side
     * effect runs.
     */
    val planErrorState = FeatureFilterFlow(
        SelectedFlow(planResultState.filterAndMapStateData().filterResultError(), 7),
        this,
        0,
    )
        .withLatestFrom(attemptState, CombineStep(3, null, 10))
        .onEach(FeatureSideEffect(this, null, 2))
        .cacheState(initialValue = null)

    val wholeCloseState = FeatureMappedFlow(planValueState, this, 0)
        .cacheState(initialValue = null)

    /**
     * Builds a polling flow from distinct plan values and POLL_INTERVAL; mapLatest cancels a
     * refresh that is still running when the next item comes.
     */
    val refreshState = MappedFlow(
        SelectedFlow(
            flow(PollTask(SelectedFlow(planValueState, 8).distinctUntilChanged(), POLL_INTERVAL, null, 7))
                .mapLatest(FeatureLoader(this, null, 2)),
            1,
        ),
        1,
    ).cacheState(initialValue = null)

    /**
     * A sheet action is combined with the latest plan value and wallet before it is loaded.
     */
    val sheetLoad = SelectedFlow(actions, 15)
        .withLatestOf(planValueState, walletState, SheetInputsStep(4, null, 1))
        .transformStateFirst(FeatureLoader(this, null, 0))
        .cacheStateWithLoading()

    val sheetData = sheetLoad.filterAndMapStateData()

    val sheetState = FeatureMappedFlow(sheetData, this, 2)
        .onEach(SheetEffect(this, null))
        .cacheState(initialValue = null)

    /**
     * Seven sources are folded by reduceStatus from ValueHolder7: account errors, plan loading,
     * plan values, filtered plan errors, two actions and filtered sheet data.
     */
    val statusState = merge(
        MappedFlow(SelectedFlow(errorState, 2), 2),
        planResultState.filterStateLoading().withLatestFrom(attemptState, LoadingStep(3, null, 1)),
        SelectedFlow(planValueState.filterNotNull(), 9).withLatestFrom(attemptState, ValueStep(3, null, 13)),
        MappedFlow(
            FeatureFilterFlow(
                planResultState.filterAndMapStateData().filterResultError()
                    .withLatestFrom(attemptState, PlanStep(3, null, 2)),
                this,
                1,
            ),
            3,
        ),
        MappedFlow(SelectedFlow(actions, 16), 4),
        MappedFlow(FeatureFilterFlow(SelectedFlow(sheetData, 4), this, 2), 5),
        MappedFlow(SelectedFlow(actions, 17), 6),
    )
        .runningFold(ValueHolder7, ::reduceStatus)
        .cacheState(initialValue = ValueHolder7)

    val readyState = combine(planValueState, attemptState, statusState, ReadyCombiner(this, null, 4))
        .cacheState(initialValue = null)

    /**
     * Folded by reduceSheet from null, so no sheet is shown until one of the merged sources emits.
     */
    val sheetFlowState = merge(
        MappedFlow(
            ForwardFlow(
                planResultState.filterAndMapStateData().filterResultError()
                    .withLatestFrom(attemptState, PlanStep(3, null, 1)),
                4,
            ),
            7,
        ),
        SelectedFlow(sheetData, 5).withLatestFrom(attemptState, CombineStep(3, null, 15)),
        MappedFlow(SelectedFlow(actions, 18), 8),
        MappedFlow(SelectedFlow(actions, 19), 9),
        MappedFlow(SelectedFlow(actions, 20), 10),
        SelectedFlow(SelectedFlow(actions, 21).onEach(FeatureSideEffect(this, null, 5)), 10),
    )
        .runningFold(null, ::reduceSheet)
        .cacheState(initialValue = null)

    /**
     * Stays false until both the whole-close state and the status state have produced values.
     */
    val closeState = combine(wholeCloseState, statusState, CombineStep(3, null, 9))
        .cacheState(initialValue = false)

    val closeEffectState = ForwardFlow(
        SelectedFlow(closeState, 3).withLatestFrom(attemptState, LoadingStep(3, null, 0)),
        5,
    )
        .onEach(CloseEffect(this, null, 0))
        .cacheState(initialValue = null)

    /**
     * Starts from selected status values and waits 1 second of idle time, with AUTO_REFRESH_DELAY
     * passed in the delay policy, before the refresh side effect runs.
     */
    val autoRefreshState = SelectedFlow(statusState, 11)
        .emitAfterIdle(
            1.toDuration(DurationUnit.SECONDS),
            flowOf(true),
            IdleMarker,
            DelayPolicy(AUTO_REFRESH_DELAY, 5),
        )
        .onEach(FeatureSideEffect(this, null, 3))
        .cacheState(initialValue = null)

    val tickFlow = flow(ClockTask(2, null, 4))

    val elapsedState = SelectedFlow(planResultState.filterStateLoading(), 12)
        .cacheState(initialValue = 0L)

    val sendState = MappedFlow(SelectedFlow(actions, 22), 12)
        .cacheState(initialValue = true)

    /**
     * Each tick takes the latest plan value, and ticks are dropped until the step yields non-null;
     * status, plan result, elapsed time and the send flag are then attached before the tracking
     * side effect runs.
     */
    val trackingState = tickFlow
        .withLatestFrom(planValueState, ClockStep(3, null, 7))
        .filterNotNull()
        .withLatestFrom(statusState, CombineStep(3, null, 13))
        .withLatestFrom(planResultState, CombineStep(3, null, 14))
        .withLatestFrom(elapsedState, TrackingStep(3, null))
        .withLatestFrom(sendState, ValueStep(3, null, 12))
        .onEach(FeatureSideEffect(this, null, 4))
        .cacheState(initialValue = null)

    /**
     * On success the signer's value is paired with the wallet address, and a failure is returned
     * unchanged.
     */
    suspend fun loadAccount(request: AccountRequest) =
        when (val result = signer.loadAccount(request.wallet)) {
            is Success -> Success(AccountState(request.wallet.address, result.value))
            is Failure -> result
        }

    /**
     * Allows at most two calls in total: the counter starts at 2 and the first call uses one. For
     * example, a retryable refusal leaves 1, the second call leaves 0, and the second result is
     * returned whatever it is.
     */
    suspend fun fetchPlan(request: PlanRequest): Outcome<ReviewPlan, PlanError> {
        var attemptsLeft = 2
        attemptsLeft--
        var result = withContext(Dispatchers.IO, FeatureTask(this, request, null, 27))
        while (true) {
            if (result is Success) {
                val plan = result.value
                val info = plan.info
                Logger.debug("Perps review plan " + info.id + ": " + info.kind)
                // A plan whose kind is not ClosePlan counts as not closing the whole position, so
                // expecting a whole close against it fails with PositionChanged.
                if (request.expectWholeClose != null) {
                    val closesWhole = (plan.info.kind as? ClosePlan)?.closesWhole == true
                    if (closesWhole != request.expectWholeClose) {
                        return Failure(
                            PlanRefused(
                                RefusalCode.PositionChanged,
                                "the whole-close decision moved since the review",
                                null,
                                null,
                                null,
                            )
                        )
                    }
                }
                return result
            }
            val error = (result as Failure).error
            // Only retryable refusals get one more try.
            if (error !is PlanRefused || !retryableRefusalCodes.contains(error.code) || attemptsLeft == 0) {
                return result
            }
            attemptsLeft--
            result = withContext(Dispatchers.IO, FeatureTask(this, request, null, 27))
        }
    }

    /**
     * LIVE requests skip collecting rejected targets, so they never trigger the extra fetch.
     */
    suspend fun buildPlan(request: PlanRequest) =
        when (val result = fetchPlan(request)) {
            is Success -> result
            is Failure -> {
                val refusal = result.error
                val rejected = if (request.origin == RequestOrigin.LIVE) {
                    emptySet()
                } else {
                    collectRejectedTargets(request, refusal)
                }
                Failure(PlanRejection(refusal, rejected))
            }
        }

    /**
     * Makes at most one extra fetchPlan call, which itself may call twice, and returns the union
     * of both rejected sets. With no rejections, no screen target, or nothing left after removing
     * fields, it returns the first set without fetching.
     */
    suspend fun collectRejectedTargets(request: PlanRequest, refusal: PlanError): Set<AutoCloseField> {
        val rejected = TransactionRowFactory.rejectedFields(refusal)
        if (rejected.isEmpty()) {
            return rejected
        }
        val target = (request.target as? ScreenPayload)?.target ?: return rejected
        val relaxed = withoutFields(target, rejected) ?: return rejected
        // Ask again without the rejected fields to find anything else the plan refuses.
        val retried = fetchPlan(
            PlanRequest(request.account, request.market, null, ScreenPayload(relaxed), null, request.origin)
        )
        val retriedRejected = (retried as? Failure)?.error?.let { TransactionRowFactory.rejectedFields(it) }
        return rejected + (retriedRejected ?: emptySet())
    }

    /**
     * Returns the generic message without calling the executor when the plan or the wallet is
     * missing.
     */
    suspend fun execute(plan: ReviewPlan?, wallet: WalletEntity?): ExecutionOutcome {
        if (plan == null || wallet == null) {
            return ExecutionMessage(2131953124)
        }
        val mode = args
        // Leverage is stored under the key wallet address, a dot, then the asset id (for example
        // "w.5" for wallet w and asset 5), and this happens before execution, so it is kept even
        // if execution fails.
        if (mode is ModeSource.PayloadWrapper) {
            val editor = prefStore.prefs.edit()
            editor.putInt(StringBuilder(wallet.address).append(".").append(mode.assetId).toString(), mode.leverage)
            editor.apply()
        }
        // Any throwable is passed to verifyError and logged, and the generic message is returned,
        // so execute itself does not rethrow.
        val result = try {
            executor.execute(plan, SignTask(this, wallet, null, 16))
        } catch (e: Throwable) {
            verifyError(e)
            Logger.error(e)
            return ExecutionMessage(2131953124)
        }
        return when (result) {
            is ExecutionSucceeded -> {
                actionBus.channel.trySend(CloseScreenEffect)
                ExecutionFinished
            }
            is ExecutionNeedsRefresh -> {
                // A refresh needs a new plan, so it goes back through the action stream instead of
                // the effect bus.
                sendAction(RefreshAction)
                ExecutionFinished
            }
            is ExecutionUnconfirmed -> {
                actionBus.channel.trySend(UnconfirmedEffect)
                ExecutionFinished
            }
            is ExecutionFailure -> {
                val error = result.error
                when {
                    // The refusal is rebuilt with an empty message and the instrument id of the
                    // plan's kind, so the screen can show it against the plan it came from.
                    error is RefusedError -> ExecutionRejected(
                        PlanRefused(error.code, "", error.detail, error.amount, plan.info.kind.instrument().id)
                    )
                    error == UnconfirmedError -> {
                        actionBus.channel.trySend(UnconfirmedEffect)
                        ExecutionFinished
                    }
                    error == BalanceError -> {
                        actionBus.channel.trySend(BalanceEffect)
                        ExecutionFinished
                    }
                    // Network transport failures get their own message id, and every other error
                    // falls back to the generic one.
                    error is TransportError && isNetworkFailure(error) -> ExecutionMessage(2131953194)
                    else -> ExecutionMessage(2131953124)
                }
            }
        }
    }

    companion object {
        val DEBOUNCE = 250.toDuration(DurationUnit.MILLISECONDS)
        val AUTO_REFRESH_DELAY = 2.toDuration(DurationUnit.SECONDS)
        val POLL_INTERVAL = 3.toDuration(DurationUnit.SECONDS)
        val REQUOTE_REASONS = setOf(RefusalCode.SlippageExceeded, RefusalCode.InvalidAutoClose)

        @JvmStatic
        fun isRequotable(error: PlanError): Boolean {
            if (error is PlanUnavailable) {
                return true
            }
            return error is PlanRefused && REQUOTE_REASONS.contains(error.code)
        }
    }
}
