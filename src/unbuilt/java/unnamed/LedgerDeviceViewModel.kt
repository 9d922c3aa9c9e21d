/*
 * Backs a Ledger device screen by loading the device name, its model, the account's networks and
 * any missing network names into a private state flow, and by sending one-shot events through a
 * channel. Lifecycle calls launch work on bgScope, and refreshDevice is the shared reload path
 * used by init, handle, start and stop. handle, start and reset share the single job slot and skip
 * new work while it is active. Failures go through handleError, which logs and reports them and
 * then emits ConnectionError unless the ledger failure is marked cancelled.
 */
package unnamed

import com.peldevex.ledgerkit.LedgerFailureException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class LedgerDeviceViewModel(
    private val accountId: String,
    from: LedgerDeviceViewSource,
    private val apiRequests: ApiRequests,
    private val networkAddService: NetworkAddService,
    private val signingService: LedgerSigningService,
    private val sessionHolder: DeviceSessionHolder
) : BaseViewModel3(), LifecycleController {

    private val eventChannel = EventChannel<LedgerDeviceEvent>()
    val events: Flow<LedgerDeviceEvent> = eventChannel.flow
    /**
     * Only handle, start and reset assign this, so the launches in init and stop never block them.
     */
    private var job: Job? = null

    private val mutableState = MutableStateFlow(LedgerWalletState())

    /**
     * On each distinct account update, emits the active session's deviceInfo, or null when no
     * session is Active. The flow stays shared for 5 seconds after the last subscriber leaves.
     */
    val networkRows = sessionHolder.api.updates
        .map { sessionHolder.accountFor(it, accountId) }
        .filterNotNull()
        .distinctUntilChanged()
        .transformLatest {
            // The session state is read once per account update, so a session change alone does
            // not emit a new value.
            val session = sessionHolder.connectionManager.state.value as? LedgerSessionState.Active
            if (session == null) {
                emit(null)
            } else {
                emit(session.deviceInfo)
            }
        }.stateIn(bgScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Same trigger as networkRows, but emits the active session's networks, or an empty list when
     * no session is Active.
     */
    val remoteName = sessionHolder.api.updates
        .map { sessionHolder.accountFor(it, accountId) }
        .filterNotNull()
        .distinctUntilChanged()
        .transformLatest {
            val session = sessionHolder.connectionManager.state.value as? LedgerSessionState.Active
            if (session == null) {
                emit(emptyList<LedgerNetworkRow>())
            } else {
                emit(session.networks)
            }
        }.stateIn(bgScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        AnalyticsTracker2.lazyHelper
            .ledgerAnalytics
            .logEvent("ledger_device_view", mapOf(
                "from" to from.wireCode
            ))
        bgScope.launch { refreshDevice() }
        bgScope.launch { refreshDevice() }
    }

    /**
     * A call made while the previous job is still active is dropped, and the state's network field
     * is not changed.
     */
    override fun handle(state: LedgerFlowState) {
        val j = job
        if (j != null) {
            if (j.isActive) return
        }
        mutableState.update { it.copy(network = state) }
        job = bgScope.launch {
            try {
                val output = signingService.signConnect(signingService, accountId, state)
                if (output is OpenForConnection.Hermes) {
                    sessionHolder.connectionManager.cancel()
                }
                refreshDevice()
            } catch (error: Exception) {
                handleError(error)
            } finally {
                // The connection is cancelled on every exit path, whether signing succeeds or
                // fails.
                sessionHolder.connectionManager.cancel()
            }
        }
    }

    /**
     * Only an active session opened for the Connect purpose is cancelled; other purposes keep
     * running.
     */
    override fun close() {
        val session = sessionHolder.connectionManager.state.value as? LedgerSessionState.Active
        if (session == null) return
        if (session.request.purpose == Input.LedgerPurpose.Connect) {
            sessionHolder.connectionManager.cancel()
        }
    }

    suspend fun refreshDevice() {
        try {
            val deviceInfo = apiRequests.fetchRemoteName(accountId)
            // With no device info, only DeviceMissing is sent and the state is left unchanged.
            if (deviceInfo == null) {
                eventChannel.channel.trySend(LedgerDeviceEvent.DeviceMissing)
                return
            }

            // distinctBy keeps the first account for each wallet, and sorting happens after that.
            val networks = apiRequests
                .fetchAccounts(accountId)
                .distinctBy { it.wallet() }
                .sortedWith(ConnectedDeviceScreenRouter.accountComparator())
                .map { entity2 ->
                    LedgerNetworkRow(
                        accountId = entity2.accountId,
                        wallet = entity2.wallet(),
                        displayAddress = entity2.displayAddress
                    )
                }

            // An empty list becomes null rather than a blank string. For example, names A and B
            // become "A · B".
            val names = networkAddService.loadNetworks(accountId)
                .ifEmpty { null }
                ?.joinToString(separator = " \u00b7 ") { it.name }

            // The model name is shown only when it differs from the device's own name
            val model = LedgerDeviceModel.fromId(deviceInfo.modelId)
            val modelName = if (model != null && model.displayName != deviceInfo.name) model.displayName else null
            // The index is shown plus one, so an index of 0 is displayed as 1.
            val device = LedgerDeviceInfo(deviceInfo.name, modelName, deviceInfo.index + 1)

            mutableState.update {
                it.copy(
                    device = device,
                    networks = networks,
                    missingNetworks = names,
                    isLoaded = true,
                    isLoadFailed = false
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope stops the load instead of marking it as
            // failed.
            throw e
        } catch (error: Exception) {
            AppLogger.logError(error)
            ErrorLogger2.report(error, ErrorScreen.DeviceScreen)
            // Earlier device data is kept, and the load counts as failed only if no device was
            // ever loaded.
            mutableState.update { current ->
                current.copy(
                    isLoaded = true,
                    isLoadFailed = current.device == null
                )
            }
        }
    }

    fun handleError(error: Exception) {
        AppLogger.logError(error)
        ErrorLogger2.report(error, ErrorScreen.DeviceScreen)
        val ledgerError = error as? LedgerFailureException

        // A cancelled ledger failure is still logged and reported, but no event is sent.
        if (ledgerError != null && ledgerError.isCancelled) {
            return
        }
        eventChannel.channel.trySend(LedgerDeviceEvent.ConnectionError(
            userMessage = ledgerError?.userMessage
        ))
    }

    suspend fun reportNetworksError(error: Exception) {
        val failure = error.failureOf()
        // PathMismatch failures are not sent to analytics.
        if (failure == FailureReason.PathMismatch) return

        val analytics = AnalyticsTracker2.lazyHelper.ledgerAnalytics
        val failureType = failure?.toErrorType()
        val ledgerModel = apiRequests.fetchDeviceModel(accountId)?.toModel()

        // Keys are added only when their value is known, so the event may have no parameters.
        val params = mutableMapOf<String, String>()
        if (failureType != null) params["failure_type"] = failureType.wireCode
        if (ledgerModel != null) params["ledger_model"] = ledgerModel.wireCode
        analytics.logEvent("ledger_add_networks_error", params)
    }

    override fun start() {
        val j = job
        if (j != null && j.isActive) return
        job = bgScope.launch { refreshDevice() }
    }

    /**
     * Clears the loaded flags so the screen shows loading again, then reloads without using the
     * job slot.
     */
    override fun stop() {
        mutableState.update {
            it.copy(isLoaded = false, isLoadFailed = false)
        }
        bgScope.launch { refreshDevice() }
    }

    /**
     * Sets isAddingNetworks before launching. The finally block clears it and closes the signing
     * connection whether adding succeeds, fails or is cancelled.
     */
    override fun reset() {
        val j = job
        if (j != null && j.isActive) return
        mutableState.update { it.copy(isAddingNetworks = true) }
        AnalyticsTracker2.lazyHelper
            .ledgerAnalytics
            .logEvent("ledger_add_networks_start", emptyMap())
        job = bgScope.launch {
            try {
                networkAddService.addNetworks(accountId)
            } catch (e: CancellationException) {
                throw e
            } catch (error: Exception) {
                handleError(error)
                reportNetworksError(error)
            } finally {
                mutableState.update { it.copy(isAddingNetworks = false) }
                signingService.closeConnection()
            }
        }
    }
}
