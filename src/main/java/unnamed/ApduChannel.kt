/*
 * Drives a device over a replaceable transport until the requested app is open, then returns that
 * app's name and version. dispatch loops over fetchAppInfo, which polls through exchange until a
 * reply is neither busy nor back, then either returns, opens the app, or closes the current one.
 * exchange builds the transport lazily via openTransport and resets it on some failures;
 * exchangeSafe and reconnect rebuild it after a timeout. The transport and the cached appInfo are
 * shared state, each change to them fires resetListener, and stateListener receives progress
 * states.
 */
package unnamed
import unnamed.ErrorMessage2 as ErrorMessage
import unnamed.ActionDismiss as DeviceDismissRepeat
import unnamed.AppNotInstalled as OpenAppRejected
import unnamed.ActionIdle as ConnectionStateConnected
import unnamed.ApduTimeouts as Timeouts
import unnamed.DeviceBusy as DeviceBusyReason
import unnamed.ConnectionLost as LostConnection
import unnamed.DeviceLocked as DeviceLockedReason
import unnamed.FailureType as FailureReason
import unnamed.LedgerAppInfo as AppInfo
import unnamed.ScreenAction as LedgerState
import unnamed.Timeout as TimeoutReason
import unnamed.UserRefused as DeviceStatusReason
import unnamed.ApduCommands.buildApdu as buildApduWithData
import unnamed.ApduCommands.buildApduWithoutData as buildApdu

import com.peldevex.ledgerkit.LedgerFailureException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import kotlin.time.TimeSource

@OptIn(ExperimentalUnsignedTypes::class)
class ApduChannel(
    val transportFactory: TransportFactory,
    val transportId: String,
) : EventHandler {
    /**
     * Null until openTransport or reconnect builds one; reset closes it and clears it back to
     * null.
     */
    var transport: LedgerTransport? = null
    /**
     * Cached result of the last successful fetchAppInfo; cleared whenever an app switch or a
     * timeout may have changed what is open.
     */
    var appInfo: AppInfo? = null

    /**
     * Counts each switch into the busy state during fetchAppInfo; Volatile makes reads from other
     * threads see the latest count.
     */
    @Volatile
    var dismissCount = 0

    val timeouts = Timeouts()

    var stateListener: (LedgerState) -> Unit = {}
    var resetListener: () -> Unit = {}

    /**
     * Probes the existing transport with openSession under connectCheckTimeout. If there is no
     * answer in time, it waits retryDelay and leaves the transport as it is. With no transport it
     * returns at once.
     */
    suspend fun awaitConnection() {
        val transport = transport ?: return
        val isConnected = withTimeoutOrNull(
            timeouts.connectCheckTimeout,
        ) {
            transport.openSession()
            true
        }
        // withTimeoutOrNull yields null on timeout, so anything but true counts as no answer.
        if (isConnected != true) {
            delay(timeouts.retryDelay)
            return
        }
        // The device answered in time: rebuild the transport.
        stateListener(ActionRetry)
        reset()
        reconnect()
    }

    suspend fun fetchAppInfo(): AppInfo {
        var busyState: LedgerState? = null
        var backCount = 0

        // Busy or back replies are retried until this deadline, while malformed successful replies
        // retry at most three times without checking it.
        val deadline = TimeSource.Monotonic.markNow() + timeouts.initTimeout

        var response: ApduResponse
        while (true) {
            response = exchange(
                apdu = buildApdu(176, 1, 0)!!,
                expectedTimeout = timeouts.apduTimeout,
            )
            // Status words outside both sets, including success and other errors, leave state null
            // and end polling.
            val state = when (response.sw) {
                in busyCodes -> DeviceDismissRepeat
                in backCodes -> ActionBack
                else -> null
            }
            if (state == null) {
                // Malformed app info is requested again a few times.
                if (response.isSuccess) {
                    val data = response.data
                    // Example: a two-byte reply, or one whose first byte is not 1, is requested
                    // again. After three such retries backCount is 3, so the loop breaks and the
                    // format check below throws.
                    if ((data.size < 3 || data[0].toInt() != 1) && backCount < 3) {
                        backCount++
                        continue
                    }
                }
                break
            }
            // The deadline is checked only after a busy or back reply, so the thrown reason
            // follows the last state seen.
            if (deadline.hasPassedNow()) {
                throw LedgerFailureException(
                    when (state) {
                        DeviceDismissRepeat -> DeviceBusyReason
                        else -> DeviceLockedReason
                    },
                )
            }
            // The listener and dismissCount fire only when the state changes, so a run of
            // consecutive busy replies counts once.
            if (busyState != state) {
                if (state == DeviceDismissRepeat) {
                    dismissCount++
                }
                stateListener(state)
                busyState = state
            }
            delay(timeouts.busyDelay)
        }

        if (!response.isSuccess) {
            throw LedgerFailureException(
                httpStatus(response.sw, null, source = ErrorSource.AppInfo),
            )
        }

        // Layout: 0x01, name length, name, version length, version.
        val data = response.data
        if (data.size < 3 || data[0].toInt() != 1) {
            throw LedgerFailureException(ErrorMessage("Unexpected app info format"))
        }

        // Lengths are read as unsigned bytes, 0 to 255. Example: 01 03 "abc" 05 "1.2.3" gives
        // versionLengthIndex 5, versionStartIndex 6 and versionEndIndex 11, which equals
        // data.size, so the reply is accepted.
        val appNameLength = data[1].toUByte().toInt()
        val versionLengthIndex = appNameLength + 2

        // Keeping versionLengthIndex inside the array also guarantees that the name bytes from
        // index 2 up to it are present.
        if (versionLengthIndex >= data.size) {
            throw LedgerFailureException(ErrorMessage("Truncated app name"))
        }

        val appName = String(data, 2, appNameLength, Charsets.UTF_8)

        val versionStartIndex = versionLengthIndex + 1
        val versionLength = data[versionLengthIndex].toUByte().toInt()
        val versionEndIndex = versionStartIndex + versionLength

        if (versionEndIndex > data.size) {
            throw LedgerFailureException(ErrorMessage("Truncated app version"))
        }

        val version = String(data, versionStartIndex, versionLength, Charsets.UTF_8)

        val info = AppInfo(appName, version)
        updateAppInfo(info)
        return info
    }

    /**
     * Closes and forgets the transport and the cached app info, so the next exchange builds a new
     * transport through openTransport.
     */
    fun reset() {
        transport?.close()
        transport = null
        resetListener()
        updateAppInfo(null)
    }

    /**
     * Returns once fetchAppInfo reports the requested name. Otherwise it counts an attempt, opens
     * the app when isBolosDevice holds or else closes the current app, and loops to check again.
     */
    override suspend fun dispatch(request: AppRequest): AppInfo {
        // Reuse the cached app info while the transport is connected.
        val appInfo = this.appInfo
        if (appInfo != null && appInfo.name == request.appName && isConnected()) {
            return appInfo
        }

        var openAppCount = 0
        var retryCount = 0

        while (true) {
            val response = try {
                fetchAppInfo()
            } catch (e: LedgerFailureException) {
                // Timeouts are retried only after a switch has been attempted, at most four times;
                // a timeout on the first fetch, or any other reason, propagates.
                if (
                    openAppCount == 0 ||
                    e.reason != TimeoutReason ||
                    retryCount >= 4
                ) {
                    throw e
                }
                // A timeout after switching apps: reconnect and ask again.
                retryCount++
                updateAppInfo(null)
                stateListener(ActionRetry)
                reset()
                reconnect()
                continue
            }
            val currentApp = response.name
            if (currentApp == request.appName) {
                return response
            }
            // Up to four switch attempts are made; the fifth mismatch throws WrongAppOpen naming
            // the app still open.
            if (openAppCount >= 4) {
                throw LedgerFailureException(
                    WrongAppOpen(
                        expected = request,
                        openAppName = currentApp,
                    ),
                )
            }
            openAppCount++
            when {
                response.isBolosDevice() -> openApp(request)
                else -> closeOtherApp(currentApp, request)
            }
        }
    }

    /**
     * Sends one APDU, building the transport if needed. Timeout, ReconnectRequired and
     * ErrorMessage failures reset the transport before rethrowing, so the next call starts with a
     * new one; other reasons keep it.
     */
    suspend fun exchange(
        apdu: ByteArray,
        expectedTimeout: Duration?,
    ): ApduResponse {
        val transport = openTransport()
        try {
            return transport.sendApdu(
                apdu = apdu,
                expectedTimeout = expectedTimeout,
            )
        } catch (e: LedgerFailureException) {
            when (e.reason) {
                is TimeoutReason,
                is ReconnectRequired,
                is ErrorMessage,
                -> reset()
            }
            throw e
        }
    }

    fun getState(): DeviceType? {
        return transport?.getState()
    }

    fun isConnected(): Boolean {
        return transport?.isConnected() == true
    }

    /**
     * Reuses a connected transport. Otherwise it resets state, signals ConnectionStateConnected
     * and stores a newly built transport, passing stateListener so the transport can report
     * states.
     */
    suspend fun openTransport(): LedgerTransport {
        val transport = transport
        if (transport != null && transport.isConnected()) {
            return transport
        }
        reset()
        stateListener(ConnectionStateConnected)
        return transportFactory.build(transportId, stateListener).also {
            this.transport = it
            resetListener()
        }
    }

    /**
     * Asks the device to open the requested app, sending its UTF-8 name as data. A timeout yields
     * null from exchangeSafe, which has already reconnected, so dispatch simply fetches app info
     * again.
     */
    suspend fun openApp(request: AppRequest) {
        stateListener(ActionNavigate(request))
        val bytes = request.appName.toByteArray(Charsets.UTF_8)
        val apdu = buildApduWithData(224, 216, 0, 0, bytes)!!
        val response = exchangeSafe(
            apdu = apdu,
            expectedTimeout = null,
        ) ?: return
        if (!response.isSuccess) {
            throw LedgerFailureException(
                when (response.sw) {
                    // Listed status words map to typed reasons; any other failure becomes an
                    // httpStatus reason tagged OpenApp.
                    21761, 27013 -> DeviceStatusReason(response.sw)
                    21781 -> DeviceBusyReason
                    26631 -> OpenAppRejected(request)
                    else -> httpStatus(response.sw, request, source = ErrorSource.OpenApp)
                },
            )
        }
        // After success the cache is dropped, and awaitConnection probes the transport, rebuilding
        // it if the device answers.
        updateAppInfo(null)
        awaitConnection()
    }

    /**
     * A failed close is reported as WrongAppOpen rather than by its status word.
     */
    suspend fun closeOtherApp(
        currentApp: String,
        request: AppRequest,
    ) {
        stateListener(ClosingApp(currentApp, request))
        val response = exchangeSafe(
            apdu = buildApdu(176, 167, 0)!!,
            expectedTimeout = timeouts.apduTimeout,
        ) ?: return
        if (!response.isSuccess) {
            throw LedgerFailureException(
                WrongAppOpen(
                    expected = request,
                    openAppName = currentApp,
                ),
            )
        }
        updateAppInfo(null)
        awaitConnection()
    }

    /**
     * Builds the transport repeatedly until reconnectTimeout passes, waiting reconnectDelay
     * between attempts; the empty listener keeps these attempts from reaching stateListener.
     */
    suspend fun reconnect() {
        val deadline = TimeSource.Monotonic.markNow() + timeouts.reconnectTimeout
        var reason: FailureReason = TimeoutReason

        while (!deadline.hasPassedNow()) {
            try {
                transport = transportFactory.build(transportId) {}
                resetListener()
                return
            } catch (e: LedgerFailureException) {
                reason = e.reason
                // Only lost connection, timeout and ReconnectRequired are retried; other reasons
                // propagate at once.
                if (reason != LostConnection && reason != TimeoutReason && reason !is ReconnectRequired) {
                    throw e
                }
            }
            delay(timeouts.reconnectDelay)
        }
        // On expiry the last reason is thrown, with lost connection turned into ReconnectRequired;
        // if no attempt ran, TimeoutReason is used.
        throw LedgerFailureException(
            if (reason == LostConnection) ReconnectRequired(RecoveryAction.Reconnect) else reason,
        )
    }

    /**
     * Each cache change notifies resetListener, clears included.
     */
    fun updateAppInfo(appInfo: AppInfo?) {
        this.appInfo = appInfo
        resetListener()
    }

    /**
     * Returns null after a timeout, once the transport has been rebuilt.
     */
    suspend fun exchangeSafe(
        apdu: ByteArray,
        expectedTimeout: Duration?,
    ): ApduResponse? {
        try {
            return exchange(
                apdu = apdu,
                expectedTimeout = expectedTimeout,
            )
        } catch (e: LedgerFailureException) {
            // Only timeouts are absorbed here; exchange has already reset the transport, and
            // reconnect builds a new one or throws.
            if (e.reason == TimeoutReason) {
                updateAppInfo(null)
                stateListener(ActionRetry)
                reset()
                reconnect()
                return null
            }
            throw e
        }
    }

    companion object {
        /**
         * fetchAppInfo treats replies with these status words as transient, waiting busyDelay
         * before it polls again.
         */
        val backCodes = setOf(26881)
        val busyCodes = setOf(21781, 27404, 21251, 27010)
    }
}
