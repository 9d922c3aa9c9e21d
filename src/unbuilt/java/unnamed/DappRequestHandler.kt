/*
 * Runs the lifetime of a signing request: it answers a dapp through its listener, chooses request
 * options by target type, and maps error types to categories. The launched flag is the shared
 * guard. launchAnswer, sendDappRequest and waitForCancel each claim it with compareAndSet, so only
 * the first of them to claim it acts. fetchResult and checkSignature call markResumed after their
 * work, which goes through waitForCancel and can park the coroutine until cancellation. onCleared
 * always calls launchAnswer first, and it starts a follow-up task when the request was stopped.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class DappRequestHandler(
    val request: SignRequest,
    val context: ApiRequests,
    val repository: RequestConfig,
    val keyStore: CrfHolder,
    val listener: ApprovalStatusSource?
) : ActionDispatcher5() {
    /**
     * Set only in waitForCancel when that method wins the launched flag, and read in onCleared; it
     * is volatile because these calls may run on different threads.
     */
    @Volatile
    var stopped: Boolean = false

    /**
     * Set by markResumed and read once by launchAnswer when it launches.
     */
    @Volatile
    var resumed: Boolean = false
    val channelHolder = EventChannel<Any?>()
    /**
     * Exposes the channel's flow to observers; notifyChannel is the only method here that sends
     * into it.
     */
    val events: Flow<*> = channelHolder.flow as Flow<*>
    val launched = AtomicBoolean()

    /**
     * A dapp request without a listener logs a failure and throws here, so no handler for such a
     * request is ever built.
     */
    init {
        if (request.extra is DappExtra && listener == null) {
            Logger3.fail("A dapp request needs a listener to answer it")
            throw NullPointerException()
        }
    }

    abstract val stateFlow: StateFlow<*>

    abstract fun isBlocked(): Boolean

    abstract fun onStopped()

    fun launchAnswer() {
        val extra = request.extra as? DappExtra ?: return
        val callback = listener ?: return
        // A later caller, or a caller after sendDappRequest or waitForCancel has claimed the flag,
        // returns without doing anything.
        if (!launched.compareAndSet(false, true)) return
        // Reads resumed now, so the coroutine gets the value as it was at this call.
        val wasResumed = resumed
        // UNDISPATCHED runs the block on the calling thread until its first suspension.
        AppCoroutines.appScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = ActionCoroutine(wasResumed, callback, extra)
        )
    }

    suspend fun sendDappRequest(text: String) {
        val extra = request.extra as? DappExtra ?: return
        val callback = listener ?: return
        if (!launched.compareAndSet(false, true)) return
        val dispatcher = DispatcherFactory.IO_DISPATCHER
        // NonCancellable lets the send finish on the IO dispatcher even if the calling coroutine
        // is cancelled.
        withContext(dispatcher + NonCancellable, WalletsFetchTask(callback, extra, text))
    }

    /**
     * trySend does not suspend, and its result is not checked.
     */
    fun notifyChannel() {
        (channelHolder.channel as Channel<Any>).trySend(DismissEvent)
    }

    suspend fun markResumed() {
        resumed = true
        waitForCancel()
    }

    fun refresh() {
        if (request.extra !is DappExtra) return
        launchAnswer()
        notifyChannel()
    }

    /**
     * Only a TonMainnet account is checked. The SignatureCheckTask runs on Dispatchers.IO, and a
     * true result counts as disabled.
     */
    suspend fun checkSignature(account: AccountId) {
        val chain = account.network.chain()
        val disabled = chain is TonMainnet && withContext(
            Dispatchers.IO,
            SignatureCheckTask(keyStore.source, account.wallet.address, NetworkType.MAINNET)
        )
        if (!disabled) return
        // markResumed can suspend until cancellation, so the throw below runs only when
        // waitForCancel returns early.
        markResumed()
        throw SignatureDisabledException("signature disabled")
    }

    // Once the listener reports the request gone, stays suspended until the scope is cancelled.
    suspend fun waitForCancel() {
        val extra = request.extra as? DappExtra ?: return
        val callback = listener ?: return
        // Returns early for a blocked handler, or while the listener still reports the request as
        // present.
        if (isBlocked()) return
        if (!callback.isGone(extra)) return
        // Marks the handler stopped and sends DismissEvent only if no other path has claimed the
        // flag. Otherwise stopped keeps its earlier value.
        if (launched.compareAndSet(false, true)) {
            stopped = true
            notifyChannel()
        }
        // Runs onStopped whenever stopped is true, including when an earlier call set it.
        if (stopped) {
            onStopped()
        }
        // Suspends until the scope is cancelled and then throws CancellationException, so callers
        // never continue past this point.
        awaitCancellation()
    }

    /**
     * A dapp request always uses DAPP_REQUEST. Otherwise the target's type picks the options, so a
     * Swap target gives CONFIRM_SWAP. A null or unlisted target calls Unreachable.fail and returns
     * null without sending a request.
     */
    suspend fun fetchResult(text: String): PriceQuery? {
        val options: RequestOptions = if (request.extra is DappExtra) {
            RequestOptions.DAPP_REQUEST
        } else {
            val target = request.target ?: run {
                Unreachable.fail()
                return null
            }
            when {
                target is PendingState -> RequestOptions.CONFIRM_TRANSFER
                target is Swap || target is SwapOperation -> RequestOptions.CONFIRM_SWAP
                target is PerpetualDeposit || target is ViewModelTypeD -> RequestOptions.PERPS
                target is ViewModelTypeE -> RequestOptions.CONFIRM_ACTION
                target is ViewModelTypeF -> RequestOptions.DAPP_REQUEST
                target is Session6 -> RequestOptions.TOPUP_BATTERY
                else -> {
                    Unreachable.fail()
                    return null
                }
            }
        }
        // Casts repository to TopUpClient and the reply to PriceQuery; another type makes either
        // cast throw ClassCastException.
        val result = (repository as TopUpClient).request(text, options) as PriceQuery
        // The result is returned only if markResumed comes back, which does not happen once the
        // listener reports the request gone.
        markResumed()
        return result
    }

    fun observeRequest() {
        val extra = request.extra as? DappExtra ?: return
        val callback = listener ?: return
        // Does nothing for a request that is not a dapp request. Otherwise it starts the observing
        // task in mainScope with this handler.
        mainScope.launch(block = SuspendTaskLambda3(callback, extra, this))
    }

    /**
     * launchAnswer runs on every path, even for a request that is not a dapp request, where it
     * simply returns. super.onCleared also runs on every path.
     */
    override fun onCleared() {
        launchAnswer()
        val extra = request.extra as? DappExtra ?: return super.onCleared()
        val callback = listener ?: return super.onCleared()
        if (stopped) {
            // This task is started in AppCoroutines.appScope on the IO dispatcher, and only for a
            // dapp request that waitForCancel marked stopped.
            AppCoroutines.appScope.launch(DispatcherFactory.IO_DISPATCHER, block = InitialLoadAction(callback, extra))
        }
        super.onCleared()
    }

    /**
     * The three mappers turn exception types into error categories. Any unlisted type, including
     * null, calls Unreachable.fail and yields null. For example, a PlainMessageException becomes a
     * NodeRejected that carries its message.
     */
    companion object {
        @JvmStatic
        fun toPrimaryState(error: ChainedException?): ErrorCategory? {
            return when (error) {
                is NetworkException -> NetworkCategory
                is TimeoutException -> TimeoutCategory
                is NamedError -> NamedErrorCategory
                is WrappedMessageException -> NoError
                is WrappedException2 -> ValidationCategory
                is SimpleException -> NoError
                is AuthException -> AuthCategory
                is ThrowableWrapper -> UnknownError
                else -> {
                    Unreachable.fail()
                    null
                }
            }
        }

        @JvmStatic
        fun toFacState(wrapper: WrapperException): ErrorCategory? {
            return when (wrapper) {
                is ErrorMessageException -> NoError
                is FailureHolder2 -> FailureCategory
                is AbortedException -> AbortedCategory
                is WrappedThrowable -> ThrowableCategory
                is PlainMessageException -> NodeRejected(wrapper.message)
                is BlankException -> BlankCategory
                is ErrorWrapper -> UnknownError
                else -> {
                    Unreachable.fail()
                    null
                }
            }
        }

        @JvmStatic
        fun toAsiState(planError: WrappedException?): ErrorCategory? {
            return when (planError) {
                is PlanTimeoutException -> TimeoutCategory
                is PlanNoErrorException -> NoError
                is PlanRejectedException -> PlanRejectedCategory
                is PlanFailedException -> PlanFailedCategory
                is MissingFieldException -> MissingFieldCategory
                is PlanUnknownException -> UnknownError
                is PlanCancelledException -> PlanCancelledCategory
                is PlanPendingException -> NotReadyError
                is PlanOtherException -> PlanUnknownCategory
                else -> {
                    Unreachable.fail()
                    null
                }
            }
        }
    }
}
