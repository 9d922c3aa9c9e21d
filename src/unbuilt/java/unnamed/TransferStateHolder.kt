/*
 * Drives the state of a transfer screen. Construction prepares the repository, optionally seeds
 * its token address, and starts a startup task on the given scope. Repository flows are combined
 * into eagerly shared StateFlows for requests, readiness, request state and summary. updateState
 * picks the next state from the current request, error and amount adjustment. It either shows a
 * warning or error, or executes the request and hands the job to handleJob, which maps the outcome
 * to a final state. Every change goes through setState, which versions each value.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * isDeposit and tokenAddress are used only during initialization and are not kept as properties.
 */
class TransferStateHolder(
    val repository: TokenListener,
    val scope: CoroutineScope,
    isDeposit: Boolean,
    tokenAddress: String?
) {
    /**
     * Kotlin runs init blocks and property initializers in declaration order. So the repository is
     * prepared and the token address set before any flow below is created.
     */
    init {
        repository.prepare()
        tokenAddress?.let { repository.tokenAddress().setValue(it) }
    }

    /**
     * Starts at version 0: a deposit begins in InsufficientFunds, anything else in Idle.
     */
    val state = MutableStateFlow(VersionedState(0, if (isDeposit) InsufficientFunds else Idle))
    /**
     * Request held while a PriceImpactWarning waits for a decision. It is set only in updateState.
     */
    var lastRequest: TransactionEntry? = null
    /**
     * Elapsed-realtime timestamp taken when a PriceImpactWarning or AmountMismatch state is
     * entered.
     */
    var lastUpdateTime = 0L
    /**
     * Request held while an AmountMismatch is shown.
     */
    var pendingRequest: TransactionEntry? = null
    val stateFlow: StateFlow<VersionedState> = state.asStateFlow()
    /**
     * Collected eagerly from construction and reads null until the repository emits.
     */
    val requests: StateFlow<TransactionEntry?> =
        repository.requests().stateIn(
            scope,
            SharingStarted.Eagerly,
            null
        )
    val sessionState =
        FlowWrapper(repository.amountAdjustment(), 2.toByte()).stateIn(
            scope,
            SharingStarted.Eagerly,
            null
        )
    val fetching = MutableStateFlow(false)
    /**
     * handleJob sets this to true on a balance error. It feeds the summary together with fetching.
     */
    val checking = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> =
        sessionState.transformLatest(ReadyTransform(3, null, 0.toByte())).stateIn(
            scope,
            SharingStarted.Eagerly,
            false
        )
    /**
     * This is a cold flow, so requestState and summaryState each subscribe to it separately.
     */
    val combined =
        combine(repository.sendToken(), repository.receiveToken(), isReady, InputCombiner(4, null, 0.toByte()))

    val requestState: StateFlow<Boolean> =
        combine(
            requests,
            combined,
            repository.errorStatus(),
            repository.tokenAddress(),
            repository.amountAdjustment(),
            StateCombiner(this, null)
        ).stateIn(scope, SharingStarted.Eagerly, false)
    val summaryState =
        combine(
            requests,
            combined,
            combine(repository.errorStatus(), repository.statusDetails(), PairConstructor2),
            repository.tokenAddress(),
            combine(fetching, checking, repository.amountAdjustment(), FlagCombiner(4, null, 0.toByte())),
            StateCombiner(null, 1.toByte())
        ).stateIn(scope, SharingStarted.Eagerly, EmptySummary)

    /**
     * Current state without its version number.
     */
    val state2: OptionalProvider
        get() = state.value.state

    /**
     * Placed after every property so the launched startup task sees them all initialized.
     */
    init {
        scope.launch(block = StartupTask(this, null, 0.toByte()))
    }

    // True when the request is blocked or its cost is not covered by the available balance
    fun shouldCheckRequest(request: TransactionEntry, error: ErrorStatus?): Boolean {
        // A balance error or a blocked request skips this block and returns true at the end.
        if (!SharedImpl.isBalanceError(error) && !request.isBlocked()) {
            // When an adjustment value exists and there is no error, this block is skipped and the
            // result is true.
            if (repository.amountAdjustment().value == null || error != null) {
                val processedInput = repository.requirementFor(request)
                // With no requirement there is nothing to cover, so the result is false.
                if (processedInput != null) {
                    val balance =
                        if (processedInput.isRequired && !processedInput.isCovered()) {
                            processedInput.balance.value()
                        } else null
                    // Covered when the cost is not required, already covered, or no greater than
                    // the balance. For example, cost 10 against balance 8 compares greater, so the
                    // request is uncovered and true is returned.
                    val covered = !processedInput.isRequired || processedInput.isCovered() ||
                        (balance != null && processedInput.cost.value().compareTo(balance) <= 0)
                    if (!covered) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    suspend fun updateState(
        request: TransactionEntry?,
        error: ErrorStatus?,
        shouldCheckBattery: Boolean,
        isQuoteExpired: Boolean
    ) {
        val fee: QuoteDetails?
        val formatter: PriceImpact?
        val insufficient: AmountLimit?
        val batteryFee = request?.let {
            AuthorHandler.isBatteryError(
                it.quote?.priceImpactBps
            )
        }
        // The battery result is kept only when its level is not Normal. A null formatter later
        // lets the request execute without a warning.
        formatter = batteryFee?.let {
            if (it.level == FeeType.Normal) null
            else batteryFee
        }
        val processQuote = request?.route?.target
        val quoteProcessor: ViewModelTypeKoinScoped? = processQuote as? ViewModelTypeKoinScoped
        fee = quoteProcessor?.quote
        val processedQuote = request?.quote
        // Computed only for an expired quote whose route target carries its own quote. For
        // example, sourceBaseAmount 105 against a target sourceAmount of 100 gives
        // AmountLimit(Send, 100, 105). The Receive side is checked only when the send side fits.
        insufficient = if (isQuoteExpired && quoteProcessor != null && fee != null) {
            val networkBuyAmount = fee.targetAmount
            if (processedQuote != null) {
                val networkSellAmount = processedQuote.sourceBaseAmount
                val buyAmount = quoteProcessor.sourceAmount
                val quoteBuyAmount = processedQuote.buyBaseAmount
                if (networkSellAmount.compareTo(buyAmount) > 0) {
                    AmountLimit(
                        LimitSide.Send,
                        buyAmount,
                        networkSellAmount
                    )
                } else {
                    if (quoteBuyAmount.compareTo(networkBuyAmount) < 0) {
                        AmountLimit(
                            LimitSide.Receive,
                            networkBuyAmount,
                            quoteBuyAmount
                        )
                    } else null
                }
            } else null
        } else null
        // Branches are tried in order. A present amount adjustment wins unless a non-balance error
        // exists, then the insufficient-funds check, then the no-error path. Anything else,
        // including a null request, becomes an ErrorState.
        val balanceState = repository.amountAdjustment().value as? AmountAdjustment
        if (balanceState != null && (error == null || SharedImpl.isBalanceError(
                error
            ))
        ) {
            setState(RefitAmount(balanceState.amount))
        } else if (request != null && shouldCheckRequest(request, error)) {
            setState(InsufficientFunds)
        } else if (request != null && error == null) {
            // Expiry is measured from when the quote arrived, or from now when there is no quote.
            val receivedTime =
                processedQuote?.receivedAt ?: SystemClock.elapsedRealtime()
            if (CustomRequestFactory.isExpired(request, receivedTime)) {
                setState(RetryRequired)
            } else if (insufficient != null) {
                pendingRequest = request
                lastUpdateTime = SystemClock.elapsedRealtime()
                setState(AmountMismatch(insufficient))
            } else if (!shouldCheckBattery || formatter == null) {
                // Runs when no battery check is requested or the impact level is Normal, and the
                // returned job is awaited by handleJob.
                handleJob(repository.execute(request))
            } else {
                lastRequest = request
                // Uses the target quote's receipt time only when its routeId matches the request
                // quote's. Otherwise it uses the current time.
                lastUpdateTime =
                    fee?.receivedAt?.let {
                        val routeId = processedQuote?.routeId
                        if (routeId == fee.routeId) it else null
                    } ?: SystemClock.elapsedRealtime()
                setState(PriceImpactWarning(formatter))
            }
        } else {
            setState(ErrorState(error ?: GenericError))
        }
    }

    /**
     * Suspends until the first request and error pair accepted by CatalogFetchLambda. It then
     * updates with both the battery and quote-expiry checks enabled.
     */
    suspend fun observeRequests() {
        val pair = combine(
            requests,
            repository.errorStatus(),
            RequestPairing
        ).first(CatalogFetchLambda(this, null, 13.toByte()))
        updateState(
            pair.first as TransactionEntry?,
            pair.second as ErrorStatus?,
            true,
            true
        )
    }

    /**
     * Each call increments the version, so setting an equal state again still yields a distinct
     * value for collectors.
     */
    fun setState(newState: OptionalProvider) {
        val current = state
        current.value = VersionedState(current.value.version + 1, newState)
    }

    suspend fun handleJob(job: Job?) {
        if (job != null) {
            // Takes the first value from either the mapped completion flow or the flow created
            // from the job. A true value ends in Completed.
            val completed = merge(
                MappedFlow(FlowWrapper(repository.completion(), 3.toByte()), 11.toByte()),
                flow(MigrationCoroutine2(job, null, 17.toByte()))
            ).first()
            if (completed as Boolean) {
                setState(Completed)
                return
            }
        }
        // Reached when there is no job or the first value was false. The current error status then
        // chooses the state.
        val error = repository.errorStatus().value as ErrorStatus?
        val newState =
            if (error != NotFoundError && error != UnsupportedError && error != InvalidError) {
                if (repository.isRestricted()) PendingError(error)
                else if (SharedImpl.isBalanceError(error)) {
                    checking.value = true
                    InsufficientFunds
                } else if (error == ServiceUnavailableError) RetryRequired
                else ErrorState(error)
            } else BlockingError(error)
        setState(newState)
    }
}
