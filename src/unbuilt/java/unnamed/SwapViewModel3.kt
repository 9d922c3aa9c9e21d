/*
 * Holds swap screen state as cached flows and submits swaps. Form state feeds the quote; the
 * quote, pay asset and take asset feed the quote details; these, with recipient, fee and balance
 * flows, make up the current entry. quote() builds a swap request from the latest values and hands
 * it to the transaction submitter. Four collectors start once every property exists.
 * runQuoteCountdown expires the pending quote on a fixed cycle while no swap runs. Property
 * initializers and init blocks run top to bottom, so each derived flow must be declared after the
 * flows it reads.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SwapViewModel private constructor(
    swapArgs: SwapArguments,
    screenNavigator: ScreenNavigator,
    assetRepository: AssetRepository,
    coroutinineScopeProvider: DispatcherProvider,
    tokenRepository: TokenRepository,
    prefetchCacheManager: CacheManagementService,
    accountRepository: AccountRepository,
    balanceInteractor: BalanceInteractor?,
    private val swapSettings: SwapSettings,
    private val transactionSubmitter: SwapTransactionSubmitter,
    val quoteManager: WalletAccountRepository,
    statusNotifier: SwapStatusNotifier,
    private val sideEffectsDispatcher: DefaultSideEffectsDispatcher,
    screenName: String?
) : WalletViewModel(
    swapArgs,
    screenNavigator,
    assetRepository,
    coroutinineScopeProvider,
    tokenRepository,
    prefetchCacheManager,
    swapDefaults,
    accountRepository,
    sideEffectsDispatcher,
    null,
    statusNotifier,
    quoteManager,
    null,
    swapDestination,
    balanceInteractor,
    screenName
), SwapController {

    // The same quote manager and side-effects dispatcher instances go to the base class and to this class
    constructor(
        savedStateHandle: SwapArguments?,
        screenNavigator: ScreenNavigator,
        assetRepository: AssetRepository,
        coroutinineScopeProvider: DispatcherProvider,
        tokenRepository: TokenRepository,
        prefetchCacheManager: CacheManagementService,
        accountRepository: AccountRepository,
        balanceInteractor: BalanceInteractor?,
        swapSettings: SwapSettings,
        transactionSubmitter: SwapTransactionSubmitter,
        statusTracker: SwapStatusTracker,
        pushNotificationManager: PushNotificationManager,
        screenName: String?
    ) : this(
        savedStateHandle.withSwapOperation(),
        screenNavigator,
        assetRepository,
        coroutinineScopeProvider,
        tokenRepository,
        prefetchCacheManager,
        accountRepository,
        balanceInteractor,
        swapSettings,
        transactionSubmitter,
        WalletAccountRepository(
            savedStateHandle.withSwapOperation(),
            swapSettings,
            assetRepository,
            screenNavigator
        ),
        SwapStatusNotifier(
            savedStateHandle.withSwapOperation(),
            statusTracker,
            pushNotificationManager,
            0
        ),
        DefaultSideEffectsDispatcher(0),
        screenName
    )

    /**
     * Length of one quote round: 45000 / 250 gives 180 countdown steps of 250 ms each.
     */
    private val durationMs = 45000

    private val amountInput: AmountInput
    private val formState: StateFlow<SwapFormState>

    init {
        // swapArgs.input must be a SwapFormState, or this cast throws and construction fails.
        val initialForm = swapArgs.input as SwapFormState
        amountInput = initialForm.amountInput
        // Assigned here, before swapQuote below reads formState during its own initialization.
        formState = ArgumentBoundFlow(payInput, swapArgs, 1).cacheState(initialValue = initialForm)
    }

    /**
     * The initial quote comes from the initial form's amount input, so the flow has a value before
     * any emission.
     */
    private val swapQuote = DerivedFlow(formState, 2).cacheState(initialValue = initialQuote(amountInput))

    private val takeAsset = flow(SwapFlowBlock(this, null, 0)).cacheState(initialValue = null)

    /**
     * combine waits until each of the three sources has emitted, so the initial null shows until
     * then.
     */
    private val quoteDetails = combine(swapQuote, payAsset, takeAsset, QuoteCombineBlock(this, null, 5))
        .cacheState(initialValue = null)

    /**
     * Runs from 1.0 down to 0.0 during each countdown round, written only by runQuoteCountdown.
     */
    private val countdownProgress = MutableStateFlow(0.0f)

    private val priceImpact = flow(SwapFlowBlock(this, null, 1)).cacheState(initialValue = null)

    private val quoteRequest = quoteManager.quoteRequest

    /**
     * Set to true by markAmountSourceSelected; nothing here resets it.
     */
    private val userSelectedAmountSource = MutableStateFlow(false)

    private val payAssetDetails = OwnerBoundFlow(payAsset, this, 13).cacheState(initialValue = null)

    /**
     * Holds the address of the last option passed to selectOption; exposed through
     * balanceCacheFlow.
     */
    private val balanceCache = MutableStateFlow<String?>(null)

    private var refreshBalanceTimestamp = 0

    /**
     * combine's typed overloads take at most five flows, so nine sources are grouped into Pairs
     * and Triples to fit.
     */
    private val currentEntry = combine(
        payInput,
        combine(recipientState, payAssetDetails, ::Pair),
        combine(takeAsset, swapQuote, quoteDetails, ::Triple),
        combine(feeState, takeBalance, payBalance, ::Triple),
        SwapEntryCombiner(this, swapArgs, null)
    ).cacheState(initialValue = null)

    private val swapInProgress = DerivedFlow(swapProgress, 3).cacheState(initialValue = false)

    /**
     * Volatile so the write in quote() is seen by collectors running on other threads.
     */
    @Volatile
    private var doWriteTransition = false

    /**
     * Launched last, after every flow above is initialized; three collectors run on the main scope
     * and the fourth on the background scope.
     */
    init {
        mainScope.launch(block = SwapCollectorBlock(this, null, 0))
        mainScope.launch(block = SwapCollectorBlock(this, null, 1))
        mainScope.launch(block = SwapCollectorBlock(this, null, 2))
        bgScope.launch(block = SwapCollectorBlock(this, null, 3))
    }

    override fun balanceCacheFlow() = balanceCache

    /**
     * Submits nothing when quoting is disabled, the network lacks swap support, there is no quote,
     * or either asset has no token; for example, a null swapQuote value leaves doWriteTransition
     * false.
     */
    override fun quote() {
        if (amountInput.quoteEnabled && walletContext.network.supportsSwap()) {
            val currentQuote = swapQuote.value
            if (currentQuote != null) {
                val address = walletContext.account.address
                // The payload must be null or a String, or this cast throws.
                val recipient = sideEffectsDispatcher.payload as String?
                val payToken = payAsset.value?.token ?: return
                // Reads the current form amount, not the amount captured from the initial form.
                val payAmount = formState.value.amountInput.amount
                val takeToken = takeAsset.value?.token ?: return
                SwapRequest(
                    address,
                    recipient,
                    payToken,
                    payAmount,
                    takeToken,
                    currentQuote.outputAmount
                )
            } else {
                null
            }
        } else {
            null
        }?.let { preparedParameters ->
            transactionSubmitter.submit(preparedParameters)
            // Set only after submit returns; if submit throws, it stays as it was.
            doWriteTransition = true
        }
    }

    override fun preloadVerificationData(): Job? {
        // Read before CloseModalAction is sent, so the choice reflects the state before that
        // action.
        val can = activeTransaction.value != null
        sendAction(CloseModalAction)
        return if (can) {
            mainScope.launch(block = SwapActionBlock(this, null, 1))
        } else null
    }

    override fun overscrollOffsetFlow() = overscrollOffset

    override fun entryFlow() = currentEntry

    override fun quoteStateFlow() = quoteManager.quoteState

    override fun selectedAccount() = activeTransaction.value != null

    override fun startSwap(entry: TransactionEntry): Job? {
        // Starts only when no swap is in progress and a pay input exists; otherwise returns null.
        if (swapProgress.value == SwapProgress.None && payInput.value != null) {
            sendAction(StartSwapAction)
            return mainScope.launch(block = SwapActionBlock(this, null, 1))
        }
        return null
    }

    override fun isCachedBalance(): Boolean {
        // True when a history request exists and its loaded result carries an error
        if (historyRequest != null) {
            val transactionDetailsUi = historyState.value
            val data = (transactionDetailsUi as? LoadedState<*>)?.data
            val v1 = (data as? ALiDatabaseState)?.value
            // Uses a plain cast, so a non-null value of another type throws; the safe casts above
            // fall through to false.
            val v2 = v1 as DataResource?

            if (v2?.details?.error != null) {
                return true
            }
        }
        return false
    }

    override fun markAmountSourceSelected() {
        userSelectedAmountSource.value = true
    }

    override fun swapInProgressFlow() = swapInProgress

    override fun selectOption(option: SwapOption) {
        // The balance cache and timestamp are reset before doSet applies the option.
        balanceCache.value = option.address()
        refreshBalanceTimestamp = 0
        doSet(option)
    }

    override fun pendingEntry(): TransactionEntry? {
        val value = currentEntry.value
        // While a transaction is active, no pending entry is reported.
        return if (activeTransaction.value != null) null else value
    }

    override fun variantId(default: TransactionEntry) = selectedOption.value

    suspend fun fetchAsset(assetId: String): SwapAsset? = try {
        assetRepository.getAsset(walletContext.account.address, assetId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorReporter.report(e)
        null
    }

    // Counts the quote down in 250 ms steps and expires it, round after round, while no swap runs
    suspend fun runQuoteCountdown() {
        var steps = (durationMs / 250L).toInt()
        // Keeps at least one step, so a duration under 250 ms cannot make the division below
        // divide by zero.
        if (steps < 1) {
            steps = 1
        }
        while (swapProgress.value == SwapProgress.None) {
            // The range is inclusive, so progress takes steps + 1 values from 1.0 to 0.0, with no
            // delay after the last one.
            for (step in 0..steps) {
                countdownProgress.value = 1.0f - step.toFloat() / steps
                if (step < steps) {
                    delay(250L)
                }
            }
            // Clears the pending quote before announcing expiry; swapProgress is checked only
            // between rounds, so a swap that starts mid-round lets the current round finish.
            quoteManager.pendingQuote.set(null)
            sendAction(QuoteExpiredAction)
        }
    }
}
