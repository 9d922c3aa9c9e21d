/*
 * Runs one Ledger request at a time over a device link, retrying after failures until the user
 * declines, and keeps a successful link open for reuse. execute takes the mutex without waiting
 * and gets a link from createLink, which reuses a kept link for the same device id. It opens the
 * transport in an async job that cancel() can reach through pendingConnect, then runs the caller's
 * work through runGuarded. A failure goes to confirmDevice, which publishes a Failed state and
 * suspends until approvalResult is completed. Afterwards attachLink parks a connected link under
 * lock with a release timer, publishLink refreshes the device flow, and a RequestReport is
 * emitted.
 */
package unnamed
import unnamed.DeviceBusy as RequestInProgress
import unnamed.ConnectionType2 as DeviceType
import unnamed.DeviceEvent as ConnectionState
import unnamed.DeviceType as DeviceModel
import unnamed.ErrorMessage2 as UnexpectedError
import unnamed.FailureType as ErrorReason
import unnamed.LedgerFailureReason as UserCancelled
import unnamed.LedgerRequestResult as RequestResult
import unnamed.LinkedDevice as DeviceEvent
import unnamed.AppNotInstalled as AppNotOpened
import unnamed.Unsupported as UnsupportedApp
import unnamed.UserRefused as RejectedByUser

import com.peldevex.ledgerkit.LedgerFailureException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class LedgerConnectionManager(
    val connector: TransportFactory,
    val scope: CoroutineScope,
) {
    /**
     * How long attachLink keeps a connected link before releaseIfCurrent drops it.
     */
    val connectTimeout: Duration = 30.seconds
    /**
     * Delay after a success before the DoneResult state falls back to ConnectionIdle.
     */
    val retryDelay: Duration = 900.milliseconds
    /**
     * Millisecond time source; a report's duration is clock() at the end minus clock() at the
     * start.
     */
    val clock: () -> Long = System::currentTimeMillis

    val mutableState = MutableStateFlow<ConnectionState>(ConnectionIdle)
    val state: StateFlow<ConnectionState> = mutableState.asStateFlow()

    val mutableDevice = MutableStateFlow<DeviceEvent?>(null)
    val device: StateFlow<DeviceEvent?> = mutableDevice.asStateFlow()

    /**
     * Reports are sent with tryEmit, so one that finds these 16 slots full is dropped rather than
     * suspending execute.
     */
    val mutableEvents = MutableSharedFlow<RequestReport>(extraBufferCapacity = 16)
    val events: SharedFlow<RequestReport> = mutableEvents.asSharedFlow()

    /**
     * Held for a whole execute call; tryLock makes a second concurrent call fail with
     * RequestInProgress instead of waiting.
     */
    val mutex = Mutex()
    /**
     * Guards connectedLink and linkJob, which both the request path and the release timer
     * coroutine touch.
     */
    val lock = Any()

    /**
     * The in-flight connect job of the current attempt; cancel() cancels it to abort that attempt.
     */
    @Volatile var pendingConnect: Deferred<*>? = null

    /**
     * Reset at each attempt start and set by cancel(), so a CancellationException becomes
     * UserCancelled only when cancel() caused it.
     */
    @Volatile var cancelRequested: Boolean = false

    /**
     * Set only while confirmDevice waits; cancel() completes it with false instead of cancelling a
     * connection.
     */
    @Volatile var approvalResult: CompletableDeferred<Boolean>? = null

    /**
     * Link of the running request; publishLink prefers it over the parked connectedLink.
     */
    @Volatile var activeLink: ApduChannel? = null

    @Volatile var extraInfo: AppRequest? = null

    /**
     * Link kept after a success, together with linkJob, the timer that releases it.
     */
    var connectedLink: ApduChannel? = null
    var linkJob: Job? = null
    var publishJob: Job? = null

    suspend fun <T> execute(request: LedgerRequest, work: suspend (ActionProcessor) -> T): T {
        if (!mutex.tryLock()) {
            throw LedgerFailureException(RequestInProgress)
        }
        val startedAt = clock()
        // Stops the delayed reset from a previous success so it cannot overwrite this request's
        // state.
        publishJob?.cancel()
        extraInfo = null
        // createLink may suspend while joining the old release timer; this happens only after the
        // lock is held.
        val link = createLink(request.deviceId)
        activeLink = link
        publishLink()

        // Stays Cancelled unless a success sets Success or a declined retry sets Failed, so a user
        // cancel or an outside cancellation reports Cancelled.
        var outcome = RequestResult.Cancelled
        val errors = ArrayList<LedgerFailureException>()
        var connected = false
        var connectionType: DeviceType? = null
        var lastError: ErrorReason? = null
        var model: DeviceModel? = null
        var attempts = 0
        try {
            // Each pass is one attempt, ending in a return or a throw; for example, two failures
            // and then a success report attempts 3 with both errors listed.
            while (true) {
                attempts++
                cancelRequested = false
                mutableState.value = Active(request, ActionIdle)
                val reason: ErrorReason = try {
                    val result = coroutineScope {
                        // The listener mirrors each link state into Active while the transport
                        // opens, and the async job is stored so cancel() can cancel just this
                        // connect.
                        val connecting = async { link.stateListener = { mutableState.value = Active(request, it) }; link.openTransport(); ActionProcessor(link, this@LedgerConnectionManager, request) }
                        pendingConnect = connecting
                        runGuarded(connecting.await(), work)
                    }
                    connected = true
                    outcome = RequestResult.Success
                    showConnected(request)
                    return result
                } catch (e: LedgerFailureException) {
                    // A user cancellation is reflected only in the outcome, not in the errors
                    // list.
                    if (e.reason != UserCancelled) {
                        errors.add(e)
                    }
                    e.reason
                } catch (e: CancellationException) {
                    // A cancellation that cancel() did not cause comes from the caller's scope, so
                    // it is rethrown after going idle rather than offered for retry.
                    if (!cancelRequested) {
                        mutableState.value = ConnectionIdle
                        throw e
                    }
                    UserCancelled
                } finally {
                    // Runs after every attempt and keeps the last known model and connection type
                    // when the link reports none.
                    model = link.getState() ?: model
                    connectionType = link.transport?.connectionType() ?: connectionType
                }

                // Reset before retrying or giving up so the next attempt opens a fresh transport.
                link.reset()
                if (reason == UserCancelled) {
                    mutableState.value = ConnectionIdle
                    throw LedgerFailureException(reason, null)
                }
                lastError = reason
                // Suspends until the Failed state is answered; false ends the request as Failed,
                // true loops into another attempt.
                if (!confirmDevice(request, reason)) {
                    outcome = RequestResult.Failed
                    mutableState.value = ConnectionIdle
                    throw LedgerFailureException(reason, null)
                }
            }
        } finally {
            pendingConnect = null
            approvalResult = null
            activeLink = null
            // A DoneResult is left in place for showConnected's delayed reset to clear.
            if (mutableState.value !is DoneResult) {
                mutableState.value = ConnectionIdle
            }
            // Only a successful link is parked for reuse; any other link is reset.
            if (connected) {
                attachLink(link)
            } else {
                link.reset()
            }
            publishLink()
            mutableEvents.tryEmit(
                RequestReport(
                    request,
                    outcome,
                    attempts,
                    clock() - startedAt,
                    lastError,
                    errors.toList(),
                    extraInfo,
                    model,
                    connectionType,
                )
            )
            // Unlocked last, after the report, so a new request cannot start during this one's
            // cleanup.
            mutex.unlock()
        }
    }

    fun cancel() {
        // During a confirmation prompt, cancel means do not retry: the prompt is completed with
        // false and the connection is left alone.
        approvalResult?.let { pending ->
            if (!pending.isCompleted) {
                pending.complete(false)
                return
            }
        }
        // Set before cancelling so execute's catch sees it and maps the exception to
        // UserCancelled.
        cancelRequested = true
        pendingConnect?.cancel(CancellationException("Cancelled by user"))
    }

    /**
     * Called by the keep-alive timer; the identity check under lock skips a link already taken by
     * createLink or replaced, and the reset runs outside the lock.
     */
    fun releaseIfCurrent(link: ApduChannel) {
        val released: Boolean
        synchronized(lock) {
            released = connectedLink === link
            if (released) {
                connectedLink = null
            }
        }
        if (released) {
            link.reset()
        }
    }

    fun showConnected(request: LedgerRequest) {
        mutableState.value = DoneResult(request)
        publishJob = scope.launch {
            delay(retryDelay)
            // Checked again because a new request may have replaced DoneResult during the delay.
            if (mutableState.value is DoneResult) {
                mutableState.value = ConnectionIdle
            }
        }
    }

    suspend fun createLink(deviceId: String): ApduChannel {
        // Takes the parked link and its timer together under lock, so the timer can no longer
        // release a link once it is taken.
        val (previous, oldJob) = takeLinkAndJob()
        if (oldJob != null) {
            // NonCancellable lets the join finish even if the caller is cancelled, so the old
            // timer has stopped before the link is reused.
            withContext(NonCancellable) { oldJob.cancelAndJoin() }
        }
        // Reuse the kept link when the same device is requested again
        if (previous != null && previous.transportId == deviceId) {
            // Clears the listener from the previous request; execute installs a new one on each
            // attempt.
            previous.stateListener = {}
            return previous
        }
        // A parked link for a different device is reset.
        previous?.reset()
        // A reset of the new link refreshes the device flow.
        return ApduChannel(connector, deviceId).also { it.resetListener = ::publishLink }
    }

    fun attachLink(link: ApduChannel) {
        // A link that has lost its connection is not kept.
        if (!link.isConnected()) {
            link.reset()
            return
        }

        synchronized(lock) {
            connectedLink = link
            // Keeps the link open for a while, then releases it if nothing reused it
            linkJob = scope.launch {
                delay(connectTimeout)
                releaseIfCurrent(link)
            }
        }
    }

    fun takeLinkAndJob(): Pair<ApduChannel?, Job?> {
        val pair: Pair<ApduChannel?, Job?>
        synchronized(lock) {
            val j = linkJob
            linkJob = null
            pair = Pair(connectedLink, j)
            connectedLink = null
        }
        return pair
    }

    fun publishLink() {
        // Uses the active link first, then the parked one; with neither, device becomes null.
        val link = activeLink ?: synchronized(lock) { connectedLink } ?: run {
            mutableDevice.value = null
            return
        }

        if (!link.isConnected()) {
            mutableDevice.value = null
            return
        }

        val deviceId = link.transportId
        val info = link.appInfo?.takeIf { link.isConnected() }
        // Falls back to Bluetooth when the transport reports no connection type.
        val type = link.transport?.connectionType() ?: DeviceType.Bluetooth
        mutableDevice.value = DeviceEvent(deviceId, info, type)
    }

    suspend fun <T> runGuarded(session: ActionProcessor, work: suspend (ActionProcessor) -> T): T =
        try {
            work(session)
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so it still cancels the coroutine instead of
            // becoming a failure.
            throw e
        } catch (e: LedgerFailureException) {
            throw e
        } catch (e: Throwable) {
            // Any other throwable becomes an UnexpectedError carrying its message, or its class
            // simple name when the message is null, so execute handles it as an ordinary failure.
            throw LedgerFailureException(UnexpectedError(e.message ?: e.javaClass.simpleName), cause = e)
        }

    suspend fun confirmDevice(
        request: LedgerRequest,
        attempt: ErrorReason,
    ): Boolean {
        val pending = CompletableDeferred<Boolean>()
        // Stored before the Failed state is published, so a cancel() arriving as soon as the
        // prompt shows can complete it.
        approvalResult = pending
        // The last flag tells whether the failure can be retried
        mutableState.value = Failed(
            request,
            attempt,
            attempt != UserCancelled && attempt != DeviceLocked &&
                attempt !is AppNotOpened && attempt !is UnsupportedApp && attempt !is RejectedByUser,
        )

        // Returns whatever completes approvalResult, such as false from cancel(); the finally
        // clears the field even if the wait is cancelled.
        return try {
            pending.await()
        } finally {
            approvalResult = null
        }
    }
}
