/*
 * Keeps a battery top-up quote current for a view and turns it into a signed, committed top-up on
 * request. Init loads the source account and starts a refresh chain on stateJob: each pass fetches
 * a quote on the IO dispatcher, publishes it into the state flows, then waits and repeats. Every
 * refresh waits until phaseState is None again, so refreshes pause while a top-up runs. startTopUp
 * checks its guards, fetches a fresh quote through refreshQuote, then signs and commits it. Errors
 * are logged and mapped into statusState or resultState.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class BatteryQuoteViewModel(
    private val args: SignRequest,
    private val quoteSource: GaslessSender,
    private val api: ApiRequests,
    private val topUpService: RequestConfig,
    private val clock: Clock2,
) : BaseViewModel3() {
    private val session = args.target as Session6

    private val feed = EventChannel<TimedSession>()
    val quoteFlow: Flow<TimedSession> = feed.events
    private val quoteState = MutableStateFlow<TimedSession?>(null)
    private val accountState = MutableStateFlow<AccountWithDetails?>(null)
    private val loadingState = MutableStateFlow(true)
    private val statusState = MutableStateFlow<ResultState3?>(null)
    private val phaseState = MutableStateFlow(LoadState.None)
    private val resultState = MutableStateFlow<ResultState3?>(null)

    val quoteView = quoteState
    val accountView = accountState
    val loadingView = loadingState
    val statusView = statusState
    val phaseView = phaseState
    val resultView = resultState

    /**
     * Holds the current refresh chain; it is cancelled before being replaced, so a new chain
     * supersedes the old one.
     */
    private var stateJob: Job? = null
    init {
        getStateScope().launch {
            try {
                val account = loadAccount()
                if (account != null) {
                    accountState.value = account
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                AppLogger.logError(e)
            }
        }

        stateJob?.cancel()
        stateJob = getStateScope().launch {
            monitorQuote(allowStale = false)
        }
    }

    private suspend fun loadAccount(): AccountWithDetails? {
        return try {
            api.requestWithOptional(args.source.network, args.source.address)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logError(e)
            null
        }
    }

    /**
     * Fetches and publishes the quote, restarting the refresh timer from it, before the charge
     * check, so a rejected quote still becomes current. Example: base tag 5, new tag 3 throws; new
     * tag 0 is outside 1 until 5 and is returned.
     */
    suspend fun refreshQuote(base: TimedSession): TimedSession {
        val update = quoteSource.verifyQuote(args)

        stateJob?.cancel()
        publishQuote(update)
        stateJob = getStateScope().launch {
            scheduleRefresh(update)
        }

        // A positive charge count below the previous quote's is rejected.
        if (update.quote.tag in 1 until base.quote.tag) {
            throw ChargeException("the new quote adds fewer charges")
        }

        return update
    }

    private fun publishQuote(quote: TimedSession) {
        quoteState.value = quote
        // Only EmptyResult is cleared; any other result stays.
        if (resultState.value == EmptyResult) {
            resultState.value = null
        }
        // A zero or negative tag sets ErrorResult8 as status, which makes startTopUp return early.
        statusState.value = if (quote.quote.tag <= 0) ErrorResult8 else null
        loadingState.value = false
    }

    /**
     * With allowStale, a failed fetch keeps the cached quote and retries after 3 s. Example:
     * reward 20000 and now 12000 gives 15000 > 12000, so it is kept. Without it, or once within 5
     * s of reward, the error becomes the status.
     */
    private suspend fun monitorQuote(allowStale: Boolean) {
        val current = quoteState.value
        // A cached quote stays usable while it has more than 5 s left.
        val staleAccepted = allowStale && current != null &&
            current.reward - 5000L > clock.currentTime()

        if (!staleAccepted) {
            loadingState.value = true
        }

        val update = try {
            withContext(DispatcherFactory.IO_DISPATCHER) {
                quoteSource.verifyQuote(args)
            }
        } catch (e: CancellationException) {
            // Resets loading so the view does not stay in loading after cancellation.
            loadingState.value = false
            throw e
        } catch (e: Throwable) {
            AppLogger.logError(e)
            val latest = quoteState.value
            if (!allowStale || latest == null || latest.reward - 5000L <= clock.currentTime()) {
                statusState.value = ErrorMapper2.map(e)
                loadingState.value = false
                return
            }

            delay(3000L)
            phaseState.first { it == LoadState.None }
            monitorQuote(allowStale = true)
            return
        }

        // A quote fetched during a top-up is published only after the phase returns to None.
        phaseState.first { it == LoadState.None }
        publishQuote(update)
        scheduleRefresh(update)
    }

    /**
     * Example: reward 60000 and now 30000 waits 20000 ms; reward 35000 and now 30000 gives -5000,
     * raised to 3000.
     */
    private suspend fun scheduleRefresh(update: TimedSession) {
        // Refresh 10 s before the quote expires, but wait at least 3 s.
        val delayMs = (update.reward - clock.currentTime() - 10000L)
            .coerceAtLeast(
                3000L,
            )
        delay(delayMs)
        phaseState.first { it == LoadState.None }
        monitorQuote(allowStale = true)
    }

    @Throws(ContextualException::class)
    private suspend fun finishTopUp(quote: TimedSession, account: AccountWithDetails, signer: WalletKeyDerivation) {
        // NonCancellable lets signing and commit finish even if the caller is cancelled. A
        // CancellationException raised while this coroutine is still active is wrapped, so
        // startTopUp handles it as a failure.
        try {
            withContext(NonCancellable) {
                val fullSignature = signer.formatSignature(quote, account)
                quoteSource.commitDispatch(fullSignature, args.source.network)
            }
        } catch (e: CancellationException) {
            if (!currentCoroutineContext().isActive) throw e
            throw ContextualException(e)
        }
    }

    suspend fun startTopUp() {
        // Proceeds only with no top-up running, no loading, no status error, a loaded quote, and a
        // result other than NoResult or ErrorResult8.
        if (phaseState.value != LoadState.None || loadingState.value || statusState.value != null) return
        val result = resultState.value
        if (result != null && (result == NoResult || result == ErrorResult8)) return

        val quote = quoteState.value ?: return

        phaseState.value = LoadState.Loading
        resultState.value = null

        try {
            val account = accountState.value
                ?: loadAccount()
                ?: throw IllegalStateException("No account for " + args.source.address)
            val signer = (topUpService as RequestConfigImpl).signerFor(args.source.network, SignerPurpose.TOPUP_BATTERY)
            val inflightRefresh = withContext(DispatcherFactory.IO_DISPATCHER) {
                refreshQuote(quote)
            }
            // A non-positive tag ends without committing; publishQuote has already set the error
            // status.
            if (inflightRefresh.quote.tag <= 0) {
                phaseState.value = LoadState.None
                return
            }

            finishTopUp(inflightRefresh, account, signer)
        } catch (e: CancellationException) {
            // The phase is reset first; ensureActive rethrows only if this coroutine was itself
            // cancelled, otherwise it returns quietly.
            phaseState.value = LoadState.None
            currentCoroutineContext().ensureActive()
        } catch (e: Throwable) {
            AppLogger.logError(e)
            // Failures, including ChargeException from refreshQuote, are shown as the result, not
            // the status.
            resultState.value = ErrorMapper2.map(e)
            phaseState.value = LoadState.None
        }
    }

}
