/*
 * Runs one of many small coroutine bodies, picked by the state byte, with all inputs carried in
 * the three captured values first, second and third. invoke asks create for a fresh instance and
 * then calls invokeSuspend on it. On the first call invokeSuspend marks the instance started and
 * runs runAction, with the instance as runAction's continuation. When the instance is resumed
 * later, invokeSuspend returns the resumed value or rethrows a failure. Each body casts first,
 * second and third to the types it needs, so a caller must pair each state with values of exactly
 * those types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import com.peldevex.blockchain.model.legacy.BlockchainAddress
import com.peldevex.icu.Coins
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

@Suppress(names = [
    "UNCHECKED_CAST",
])
/**
 * The arity 2 passed to SuspendLambda matches Function2: one invoke argument plus the
 * continuation.
 */
class MultiActionCoroutine(
    val state: Byte,
    completion: Continuation<Any?>?,
    first: Any?,
    second: Any?,
    third: Any?
) :
    SuspendLambda(
        2 /* invoke operator arity */,
        completion
    ),
    Function2<
        Any?,
        Continuation<Any?>,
        Any?
    >
{
    /**
     * Tells a first entry apart from a resumption; once it is true, invokeSuspend on this instance
     * does not call runAction again.
     */
    var started = false
    /**
     * For states that create does not list explicitly, create puts the invoke argument here, for
     * example the CoroutineScope read by states 6, 12 and 13.
     */
    var first: Any? = first
    val second: Any? = second
    val third: Any? = third

    /**
     * Builds the instance that actually runs, with completion as its continuation, so this object
     * can be invoked many times. States 2 and 22 drop first and second. The listed states keep all
     * three values. Every other state replaces first with scope, so state 12 invoked with a
     * CoroutineScope gets that scope along with its names and service.
     */
    override fun create(
        scope: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val coroutine = when (state.toInt()) {
            // These bodies only keep their last value
            2, 22 -> MultiActionCoroutine(state, continuation, null, null, third)
            0, 1, 3, 4, 5, 8, 10, 11, 14, 16, 17, 19, 20, 23, 24, 25, 26, 27, 28 ->
                MultiActionCoroutine(state, continuation, first, second, third)
            // The remaining bodies receive the invoke argument as their first value
            else -> MultiActionCoroutine(state, continuation, scope, second, third)
        }

        return coroutine
    }

    override fun invoke(
        scope: Any?,
        completion: Continuation<Any?>
    ): Any? {
        // The result is COROUTINE_SUSPENDED if the body suspended, otherwise the body's finished
        // value.
        return (create(scope, completion) as MultiActionCoroutine).invokeSuspend(
            result = Unit
        )
    }

    override fun invokeSuspend(
        result: Any?
    ): Any? {
        // Resumption path. State 0 sends a failed open through reportOpenFailure and finishes with
        // null. Every other state rethrows a failure, or returns the resumed value as the body's
        // result.
        if (started) {
            if (state.toInt() == 0) {
                // The camera open call resumes this coroutine directly; its result is not used
                return try {
                    Result<Any?>(result).throwOnFailure()
                    null
                } catch (e: Exception) {
                    reportOpenFailure(e)
                }
            }
            Result<Any?>(result).throwOnFailure()
            return result
        }
        // On entry from invoke the result is Unit, so this check passes. started must be set
        // before the body starts, so that a resume takes the branch above.
        Result<Any?>(result).throwOnFailure()
        started = true
        val action: suspend () -> Any? = { runAction() }
        // Runs runAction at once on this thread with this instance as its completion. If runAction
        // suspends, its later resume comes back into invokeSuspend with started already true.
        return action.startCoroutineUninterceptedOrReturn(this)
    }

    /**
     * Expects second to hold the camera id and third the state callback, as state 0 sets them. It
     * returns null, so the coroutine finishes normally instead of failing.
     */
    private fun reportOpenFailure(e: Exception): Any? {
        val cameraId = second as String
        CameraDebug.onOpenFailed(cameraId)
        val errorCode = CameraErrors.errorCodeOf(e)
        // An error code of zero sends no notification, and the exception goes no further.
        if (errorCode != 0) {
            (third as CameraStateCallback).notifyError(
                null,
                CameraError(CameraErrorType.CAMERA2_EXCEPTION, CameraErrorCode(errorCode), e, 2)
            )
        }
        CameraErrors.errorCodeOf(e)
        return null
    }

    // Each state selects one of the bundled coroutine bodies
    private suspend fun runAction(): Any? {
        return when (state.toInt()) {
            0 -> try {
                val opener = (first as CameraHolder).controller as CameraOpener
                // If openCamera suspends, passing COROUTINE_SUSPENDED up suspends this coroutine
                // too; otherwise the body finishes with null.
                if (opener.openCamera(second as String, third as CameraStateCallback) === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    null
                }
            } catch (e: Exception) {
                reportOpenFailure(e)
            }
            1 -> {
                (first as RequestRunner).run(second as RunRequest, third as (Any?) -> Any?)
                Unit
            }
            2 -> {
                // Builds a TronTransfer from the view model's current transfer state, converting
                // the amount with Coins.toBigInteger. It throws IllegalStateException if the
                // destination is not a TronDestination or the wallet has no Tron address.
                val viewModel = third as TronSendViewModel
                val transfer = viewModel.transferState
                val amount = transfer.amount
                val destination = transfer.destination as? TronDestination
                    ?: error("Destination is not TronAccount")
                val tronAddress = viewModel.tronRepository.getTronAddress(viewModel.wallet.id)
                    ?: error("Tron address not found")
                TronTransfer(tronAddress, Coins.toBigInteger(amount), destination.address, transfer.token.contractAddress())
            }
            3 -> (first as TronSendViewModel).sendTransfer(second as TronTransfer, third as TronSendOptions)
            4 -> {
                // This local state hides the state field inside this branch. Only an ErrorState
                // shows a message; a blank message falls back to the string in second.
                val state = (third as State<Any?>).value
                val error = state as? ErrorState ?: return Unit
                val message = if (error.message.isBlank()) second as String else error.message
                (first as MessageHost).show(message, type = MessageType.Failure)
                Unit
            }
            5 -> {
                val events = EventFlows.filter((first as EventSource).events, second as EventKey)
                // Calls the callback once for each matching event, and finishes with Unit only
                // when the event flow completes.
                events.collect(CallbackCollector(third as () -> Unit, 1))
                Unit
            }
            6 -> {
                // Puts the block on the runner's queue together with a snapshot of the runner
                // context and the caller's coroutine context. It then waits for the worker to
                // complete the deferred.
                val runner = second as TaskRunner
                val scope = first as CoroutineScope
                val deferred = CompletableDeferred<Any?>()
                val snapshot = runner.context.snapshot()
                val task = QueuedTask(
                    third as suspend CoroutineScope.() -> Any?,
                    deferred,
                    snapshot,
                    scope.coroutineContext
                )
                val queue = runner.queue
                val sendResult = queue.channel.trySend(task)
                // A closed channel rethrows its close cause, or ClosedSendChannelException if it
                // closed normally. Any other failed send makes check throw IllegalStateException.
                if (sendResult.isClosed) {
                    throw sendResult.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
                }
                check(sendResult.isSuccess)
                // The first pending task starts the worker that drains the queue
                if ((queue.counter.count as AtomicInteger).getAndIncrement() == 0) {
                    queue.scope.launch(block = QueueDrainCoroutine(queue, null, 29) as suspend CoroutineScope.() -> Unit)
                }
                // Suspends until the queued task completes the deferred. The task's value or
                // exception becomes this body's result.
                deferred.await()
            }
            7 -> {
                // isMutating stays true while the block runs. The finally resets it, so failure or
                // cancellation also clears it.
                val isMutating = (second as MutationOwner).isMutating
                val receiver = first as MutationReceiver
                (isMutating as MutableState<Any?>).value = true
                try {
                    (third as suspend (MutationReceiver) -> Any?).invoke(receiver)
                } finally {
                    (isMutating as MutableState<Any?>).value = false
                }
                Unit
            }
            8 -> {
                // Wraps the block in a state 7 instance with the owner as second. MutateCoroutine
                // then runs that instance with the given priority, the owner's mutex and its
                // mutation scope, and coroutineScope waits for it to finish.
                val owner = first as MutationOwner
                val mutex = owner.mutex
                val mutationScope = owner.mutationScope
                val priority = second as MutationPriority
                val inner = MultiActionCoroutine(7, null, null, owner, third)
                coroutineScope(
                    MutateCoroutine(priority, mutex, inner, mutationScope, null) as suspend CoroutineScope.() -> Any?
                )
                Unit
            }
            9 -> {
                // Copies every byte until the source closes, then rethrows the source's close
                // cause if it has one. Cancellation cancels transferScope with the same exception.
                // Any other failure cancels it with "Receive failed" and the cause. Both rethrow.
                val transferScope = third as TransferScope
                val source = second as ByteSource
                val owner = first as SinkOwner
                try {
                    ByteCopy.copy(source, owner.sink, Long.MAX_VALUE)
                    val cause = source.closedCause()
                    if (cause != null) {
                        throw cause
                    }
                } catch (e: CancellationException) {
                    transferScope.cancel(e)
                    throw e
                } catch (e: Throwable) {
                    transferScope.cancel("Receive failed", e)
                    throw e
                }
                Unit
            }
            10 -> {
                val controller = (first as CameraSession).controller()
                val parameters = second as Map<Any?, Any?>
                SessionParameterType.SESSION_CONFIG
                // States 10 and 11 suspend until the controller's returned result is awaited.
                controller.applyParameters(parameters, third as ParameterCallback).await()
            }
            11 -> (first as CameraSession).controller().submitRequest(second as CaptureRequestData, third as Map<Any?, Any?>).await()
            12 -> {
                // Names are lowercased with Locale.ROOT and deduplicated before they are split
                // into groups of 20. For example, 50 names that reduce to 45 distinct ones give
                // groups of 20, 20 and 5, so three parallel lookups run. Their results are joined
                // in group order. awaitAll fails if any lookup fails.
                val scope = first as CoroutineScope
                val service = third as LookupService
                val chunks = (second as Collection<String>)
                    .map { it.lowercase(Locale.ROOT) }
                    .distinct()
                    .chunked(20)
                val requests = chunks.map { chunk ->
                    scope.async(
                        block = LookupChunkCoroutine(service, chunk, null, 3) as suspend CoroutineScope.() -> Iterable<Any?>
                    )
                }
                requests.awaitAll().flatten()
            }
            13 -> {
                // Starts one parallel sync per entry. The result lists the outcomes in entry
                // order, and any failure fails the whole body.
                val scope = first as CoroutineScope
                val service = third as SyncService
                val requests = (second as List<SyncEntry>).map { entry ->
                    scope.async(
                        block = EntrySyncCoroutine(entry, service, null, 13) as suspend CoroutineScope.() -> Any?
                    )
                }
                requests.awaitAll()
            }
            14 -> {
                (first as FeedViewModel).loader.load(second as List<Any?>, (third as FeedQuery).filter)
                Unit
            }
            15 -> {
                // Clears the error and loading states before building the paged flow. emitAll then
                // forwards localized pages to the collector until that flow completes.
                val query = third as FeedQuery
                val viewModel = second as FeedViewModel
                val collector = first as FlowCollector<Any?>
                viewModel.errorState.value = null
                viewModel.loadingState.value = false
                val locale = viewModel.settings.locale()
                val config = PageConfig(25, 5, 25, 48, 0)
                val factory = PageSourceFactory(viewModel, query, 25)
                val provider = SourceProvider(factory, null, 3)
                val pages = PageFlowBuilder(provider, config).flow
                collector.emitAll(LocalizedFeedFlow(pages, viewModel, locale, query, 1))
                Unit
            }
            16 -> (first as AssetsRepository).api.load(second as BlockchainAddress, third as List<Any?>)
            17 -> {
                // Returns the key paired with the cached bytes, or null when the cache has nothing
                // for that id and key.
                val key = second as String
                val bytes = (first as BlobCache).dao.find(third as Long, key)
                if (bytes != null) key to bytes else null
            }
            18 -> {
                (second as ValueHandler).invoke(third as HandlerOwner, first)
                Unit
            }
            19 -> {
                // Forwards every item of the flow to the producer scope. After the collection
                // ends, normally or by cancellation, running is set to false.
                val running = second as AtomicBoolean
                try {
                    (first as Flow<Any?>).collect(SendingCollector(third as ProducerScope<Any?>, 2))
                } catch (e: CancellationException) {
                    // Cancellation only ends the forwarding
                }
                running.set(false)
                Unit
            }
            20 -> {
                (first as RequestExecutor).execute(second as PendingRequest)
                (third as DisposableHandle?)?.dispose()
                Unit
            }
            21 -> {
                val id = second as String
                val query = first as WalletQuery
                val source = (third as CryptoWalletRepository).source
                (source as WalletSourceImpl).findWallet(query, id)
                    ?: error("CryptoWallet not found for $id")
            }
            22 -> {
                (third as Channel<Unit>).consumeEach {
                    ApplyScheduler.pending.set(false)
                    val hasChanges = synchronized(GlobalState.lock) {
                        GlobalState.current.changes?.hasChanges() == true
                    }
                    if (hasChanges) {
                        GlobalState.advance()
                    }
                }
                Unit
            }
            23 -> {
                // Waits first milliseconds, then cancels the job in third with a
                // RequestTimeoutException. timeoutMillis is null when no TimeoutConfig is stored
                // for TimeoutFeature.
                val context = second as TimeoutContext
                delay((first as Long).toDuration(DurationUnit.MILLISECONDS))
                val request = context.request
                val url = request.urlString()
                val configs = context.attributes.getOrNull(TimeoutKeys.configs) as Map<Any?, Any?>?
                val config = configs?.get(TimeoutFeature) as TimeoutConfig?
                val timeoutMillis = config?.requestTimeoutMillis
                val cause: Throwable = RequestTimeoutException(url, timeoutMillis, null)
                val logger = TimeoutLog.logger
                if (logger.isTraceEnabled()) {
                    logger.trace("Request timeout: $request")
                }
                (third as Job).cancel(cause.message!!, cause)
                Unit
            }
            24 -> {
                // Watches the scroll position and calls the callback for each value that
                // ConditionFlow passes on, until that flow completes.
                val positions = StateFlows.observe(PositionReader(first as ScrollPosition, 1))
                ConditionFlow(positions, second as ThresholdCheck, 18).collect(CallbackCollector(third as () -> Unit, 2))
                Unit
            }
            25 -> {
                // Returns the stored value from the first snapshot. A ByteArray is copied, so the
                // caller cannot change the stored array. If there is no snapshot or the key is
                // missing, the default in third is returned.
                val snapshot = (first as PreferenceStore).dataStore.data.firstOrNull() as PreferenceSnapshot?
                if (snapshot != null) {
                    var value: Any? = snapshot.preferenceMap[second as PreferenceKey]
                    if (value is ByteArray) {
                        value = value.copyOf()
                    }
                    if (value != null) {
                        return value
                    }
                }
                third
            }
            26 -> {
                // The result is whatever update returns after applying the edit that writes the
                // Long from third under the key.
                val store = (first as PreferenceStore).dataStore
                val write = PreferenceWriteCoroutine(second as PreferenceKey, third as Long?, null, 19)
                store.update(EditTransform(write, null, 2))
            }
            27 -> {
                // Animates the offset back to 0f. isSettled is set only when the animation
                // finishes without throwing, while the finally always clears isAnimating.
                val swipe = first as SwipeState
                val isAnimating = swipe.isAnimating
                try {
                    swipe.offset.animateTo(0f, second as MotionSpec, onFrame = OffsetCallback(third as OffsetListener, swipe, 1))
                    (swipe.isSettled as MutableState<Any?>).value = true
                } finally {
                    (isAnimating as MutableState<Any?>).value = false
                }
                Unit
            }
            28 -> (first as TimedPresenter).present(second as PresentRequest, third as suspend CoroutineScope.() -> Any?)
            else -> {
                // Launches the presentation of the item in the scope, waits for the presenter's
                // duration, then dismisses the item. Last, it cancels every child of the scope,
                // including the launched presentation if it is still running.
                val item = third as PresentedItem
                val presenter = second as TimedPresenter
                val scope = first as CoroutineScope
                scope.launch(block = PresentCoroutine(item, presenter, null, 22) as suspend CoroutineScope.() -> Unit)
                delay(presenter.duration)
                presenter.dismiss(item)
                scope.coroutineContext.cancelChildren()
                Unit
            }
        }
    }
}
