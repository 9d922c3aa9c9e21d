/*
 * Drives a Ledger pairing screen through three stages: Connect (Bluetooth scan or USB pick),
 * Discovery (reading accounts from the device) and Accounts (choosing and saving). The
 * constructor's source entry selects the path that connect takes. A reconnect entry re-links a
 * wallet by id. A migration entry checks that the device holds the target wallet's address and
 * saves it. Any other entry pages through account indices. stateFlow holds the single ViewState
 * the UI renders, while one-off results (saved wallets, reconnected, back, errors) go out through
 * the event channel. itemsByIndex collects fetched accounts across pages and is what saving reads
 * from.
 */
package unnamed
import unnamed.ErrorMessage2 as LedgerErrorMessage

import com.peldevex.ledgerkit.LedgerFailureException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.CancellationException

class LedgerViewModel(
    private val source: LedgerEntry?,
    private val config: BluetoothStatusChecker,
    private val scanner: LedgerBleScanner,
    private val deviceProvider: UsbDeviceScanner,
    private val connector: LedgerConnectionManager,
    private val accountFetcher: LedgerAddressDeriver,
    private val accountChecker: WalletRepository,
    private val apiRequests: ApiRequests,
    analyticsTracker: AnalyticsTracker3,
) : BaseViewModel3(), PairingViewModel {

    /**
     * Bluetooth scan collector; it is cancelled before each new scan, on connect, when Bluetooth
     * turns off and in onCleared.
     */
    private var searchJob: Job? = null
    private var pendingJob: Job? = null
    /**
     * Holds the one running load, migrate, reconnect or save; connect, loadMore and saveSelected
     * do nothing while it is active.
     */
    private var loadJob: Job? = null
    /**
     * Forwards connector state to controller during a new-Ledger connect; it is replaced on every
     * connect.
     */
    private var syncJob: Job? = null

    private val channelHolder = EventChannel<Any?>()
    val events = channelHolder.events

    // Analytics are only tracked when a new Ledger is being connected.
    private val controller = ConfigHolder(
        source,
        if (source is LedgerEntryNew) analyticsTracker.create(WalletSignerType.Ledger) else null,
        8.toByte()
    )

    /**
     * Reconnect and migration flags come from the source type; the Bluetooth state is read once
     * here and then refreshed by the methods that call checkBluetooth.
     */
    val stateFlow: MutableStateFlow<ViewState> = MutableStateFlow(
        ViewState(
            isReconnect = source is LedgerEntryReconnect,
            isMigration = source is LedgerEntryMigration,
            migrationTarget = null,
            stage = FlowStage.Connect,
            bluetoothState = config.getState(),
            permissionDenied = false,
            bleDevices = emptyList(),
            usbDevices = emptyList(),
            error = null,
            device = null,
            networks = emptyList(),
            accounts = emptyList(),
            selected = emptySet(),
            canLoadMore = false,
            isSaving = false
        )
    )
    val state: StateFlow<*> = connector.connectionState
    /**
     * Accounts keyed by index, kept across pages; a refetched index overwrites its entry, and
     * insertion order decides the order of the accounts list.
     */
    private val itemsByIndex = LinkedHashMap<Int, LedgerAccount>()
    /**
     * Networks that came back ready on the last load, with Ton as the fallback; loadMore requests
     * them again and handleError rebuilds the status rows from them.
     */
    private var networks: List<BlockchainType2> = listOf(BlockchainType2.Ton)

    /**
     * For a migration, the start is tracked and the target wallet is fetched in the background;
     * connect refuses a migration until migrationTarget is set.
     */
    init {
        (source as? LedgerEntryMigration)?.let {
            ConfigHolder.getDefault().analytics.track(
                "ledger_migration_start",
                mapOf("from" to it.origin.analyticsName)
            )
        }
        (source as? LedgerEntryMigration)?.let { migration ->
            val walletId = migration.walletId
            bgScope.launch {
                val target = accountChecker.getLedgerWalletInfo(walletId)
                stateFlow.update { it.copy(migrationTarget = target) }
            }
        }
    }

    /**
     * Fetches the given indices, updating each network's row as its status arrives, then rebuilds
     * the whole account list from itemsByIndex; buildAccount runs for every stored account, not
     * just the new page. For the first page 0,1,2, last is 2 and canLoadMore is true.
     */
    suspend fun loadAccounts(device: LedgerDevice, indices: List<Int>, requestedNetworks: List<BlockchainType2>) {
        try {
            val result = accountFetcher.fetchAccounts(device, indices, requestedNetworks) { network, status ->
                stateFlow.update { it.copy(networks = replaceStatus(it.networks, network, status)) }
            }
            controller.onAccountsLoaded(device, result.summary())
            for (account in result.accounts) {
                itemsByIndex[account.index] = account
            }
            // If no network reported ready, Ton is kept so later pages still request at least one
            // network.
            var found = result.statuses.filter { it.value == NetworkReady }.keys.toList()
            if (found.isEmpty()) {
                found = listOf(BlockchainType2.Ton)
            }
            this.networks = found
            controller.onNetworksFound(device, found)
            val accounts = itemsByIndex.values.map { buildAccount(it) }
            val last = itemsByIndex.keys.maxOrNull() ?: 0
            stateFlow.update { value ->
                // Preselect the first account that is not added yet on the first page only.
                val selected = if (value.accounts.isEmpty()) {
                    accounts.firstOrNull { !it.isAdded }?.let { setOf(it.index) } ?: emptySet()
                } else {
                    value.selected
                }
                value.copy(
                    stage = FlowStage.Accounts,
                    networks = result.statuses.map { SessionStateItem(it.key, it.value) },
                    accounts = accounts,
                    selected = selected,
                    canLoadMore = last < 100
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: LedgerFailureException) {
            ErrorLogger.report(e)
            handleError(e.error, device)
        } catch (e: Exception) {
            ErrorLogger.report(e)
            CrashReporter.report(e, ErrorStage.Pairing)
            handleError(LedgerErrorMessage(e.message ?: e.javaClass.simpleName), device)
        }
    }

    /**
     * Only LedgerFailureException is handled; any other exception propagates to the launching
     * coroutine.
     */
    suspend fun saveAccounts(device: LedgerDevice, wallets: List<LedgerWalletData>) {
        try {
            accountChecker.importWallets(device, wallets)
            // Marks the flow complete so onCleared does not finish the tracker a second time.
            controller.finished = true
            val json = LedgerWalletData.json.encodeToString(LedgerWalletData.listSerializer, wallets)
            channelHolder.channel.trySend(WalletsSavedEvent(json, device.name))
        } catch (e: CancellationException) {
            // The saving flag is cleared before rethrowing so the screen is not left in the saving
            // state.
            stateFlow.update { it.copy(isSaving = false) }
            throw e
        } catch (e: LedgerFailureException) {
            ErrorLogger.report(e)
            val error = e.error
            controller.onError(error, device)
            stateFlow.update { it.copy(isSaving = false) }
            // Silent failures still reset isSaving and notify controller, but show nothing.
            if (!e.silent) {
                channelHolder.channel.trySend(LedgerErrorEvent(error))
            }
            // A failed migration drops the device and goes back to scanning so another device can
            // be tried.
            if (source is LedgerEntryMigration) {
                stateFlow.update { it.copy(device = null) }
                showConnect()
            }
        }
    }

    /**
     * Any lookup failure counts as not added, so the account stays selectable.
     */
    suspend fun isWalletAdded(publicKey: String): Boolean {
        return try {
            apiRequests.findWallets(TonChain, publicKey).isNotEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.report(e)
            CrashReporter.report(e, ErrorStage.Pairing)
            false
        }
    }

    suspend fun migrate(device: LedgerDevice, target: LedgerWalletInfo, requestedNetworks: List<BlockchainType2>) {
        try {
            // Only the target's index is fetched, with the target's wallet version, so the derived
            // address is comparable to the stored one.
            val result = accountFetcher.fetchAccounts(
                device,
                listOf(target.accountIndex),
                requestedNetworks,
                walletVersion = target.walletVersion
            ) { network, status ->
                stateFlow.update { it.copy(networks = replaceStatus(it.networks, network, status)) }
            }
            controller.onAccountsLoaded(device, result.summary())
            val account = result.accounts.firstOrNull { it.index == target.accountIndex }
            val address = if (account != null) {
                account.keys.firstOrNull { it.chain == TonChain }?.address
            } else {
                null
            }
            if (account != null) {
                val index = account.index
                if (address != null) {
                    // The device must hold the same wallet that is being migrated.
                    val deviceAddress = address.removePrefix("0x").lowercase(Locale.ROOT)
                    val expectedAddress = target.address.removePrefix("0x").lowercase(Locale.ROOT)
                    if (deviceAddress == expectedAddress) {
                        itemsByIndex[index] = account
                        stateFlow.update { it.copy(selected = setOf(index), isSaving = true) }
                        saveAccounts(device, listOf(LedgerWalletData.from(device, account)))
                        return
                    }
                }
            }
            // Reached when the account, its Ton key or the address match is missing; the device is
            // treated as the wrong one and the user is sent back to Connect.
            controller.onError(WrongDeviceError(LedgerApp.Ton), device)
            stateFlow.update {
                it.copy(
                    stage = FlowStage.Connect,
                    bleDevices = emptyList(),
                    error = WrongDeviceError(LedgerApp.Ton),
                    device = null
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: LedgerFailureException) {
            ErrorLogger.report(e)
            handleError(e.error, device)
        } catch (e: Exception) {
            ErrorLogger.report(e)
            CrashReporter.report(e, ErrorStage.Migration)
            handleError(LedgerErrorMessage(e.message ?: e.javaClass.simpleName), device)
        }
    }

    fun showConnect() {
        stateFlow.update { it.copy(stage = FlowStage.Connect, error = null) }
        startSearch()
    }

    /**
     * Keeps the tracker's Bluetooth flags in step with the current state; the permission-denied
     * flag is cleared only once Bluetooth is on.
     */
    fun checkBluetooth(): BluetoothState {
        val bluetoothState = config.getState()
        val tracker = controller.tracker
        if (tracker != null) {
            tracker.setFlag(TrackerFlag.BluetoothOff, bluetoothState == BluetoothOff)
        }
        if (bluetoothState == BluetoothOn && tracker != null) {
            tracker.setFlag(TrackerFlag.BluetoothPermissionDenied, false)
        }
        return bluetoothState
    }

    suspend fun addWallet(walletId: String, device: LedgerDevice) {
        try {
            accountChecker.reconnectWallet(walletId, device)
            channelHolder.channel.trySend(WalletReconnectedEvent)
        } catch (e: CancellationException) {
            throw e
        } catch (e: LedgerFailureException) {
            ErrorLogger.report(e)
            handleError(e.error, device)
        } catch (e: Exception) {
            ErrorLogger.report(e)
            CrashReporter.report(e, ErrorStage.Pairing)
            handleError(LedgerErrorMessage(e.message ?: e.javaClass.simpleName), device)
        }
    }

    /**
     * Only acts on the Connect stage: turning Bluetooth off stops the scan and clears the list,
     * and turning it on restarts the scan unless one is running or an error is on screen.
     */
    fun updateBluetoothState() {
        val bluetoothState = checkBluetooth()
        stateFlow.update { it.copy(bluetoothState = bluetoothState) }
        if (stateFlow.value.stage == FlowStage.Connect) {
            val isReady = bluetoothState == BluetoothOn
            val job = searchJob
            if (!isReady) {
                job?.cancel()
                searchJob = null
                stateFlow.update { it.copy(bleDevices = emptyList(), error = null) }
            } else if ((job == null || !job.isActive) && stateFlow.value.error == null) {
                startSearch()
            }
        }
    }

    /**
     * If accounts are already shown, a failed later page returns to Accounts with every remembered
     * network marked ready. Otherwise the device is dropped. Any error other than
     * PersistentLedgerError just restarts the search, while that one stays on the Connect screen
     * with no new scan started.
     */
    fun handleError(error: FailureType, device: LedgerDevice) {
        controller.onError(error, device)
        if (stateFlow.value.accounts.isNotEmpty()) {
            stateFlow.update { value ->
                value.copy(
                    stage = FlowStage.Accounts,
                    networks = networks.map { network -> SessionStateItem(network, NetworkReady) }
                )
            }
        } else {
            stateFlow.update { it.copy(device = null) }
            if (error != PersistentLedgerError) {
                showConnect()
                return
            }
            stateFlow.update {
                it.copy(stage = FlowStage.Connect, bleDevices = emptyList(), error = error)
            }
        }
    }

    fun connect(device: LedgerDevice) {
        val job = loadJob
        if (job != null && job.isActive) return
        val target = stateFlow.value.migrationTarget
        val entry = source
        // A migration can only start once the wallet to migrate is known.
        if (entry is LedgerEntryMigration && target == null) return

        // The scan stops so it does not run alongside the device connection.
        searchJob?.cancel()
        searchJob = null
        val walletId = (entry as? LedgerEntryReconnect)?.walletId
        // Reconnect only needs Ton; new and migration flows request every network.
        val targetNetworks = if (walletId != null) {
            listOf(BlockchainType2.Ton)
        } else {
            BlockchainType2.entries.toList()
        }
        stateFlow.update { value ->
            value.copy(
                stage = FlowStage.Discovery,
                error = null,
                device = device,
                networks = targetNetworks.map { network -> SessionStateItem(network, NetworkLoading) }
            )
        }
        syncJob?.cancel()
        // Connection-state analytics are collected only for a new Ledger, which is the only case
        // where controller has a tracker.
        if (entry is LedgerEntryNew) {
            syncJob = bgScope.launch {
                connector.connectionState.collect { controller.onConnectionState(device, it) }
            }
        }
        loadJob = bgScope.launch {
            // A reconnect id wins, then a migration target; otherwise the first page is indices 0,
            // 1 and 2.
            when {
                walletId != null -> addWallet(walletId, device)
                target != null -> migrate(device, target, targetNetworks)
                else -> loadAccounts(device, (0 until 3).toList(), targetNetworks)
            }
        }
    }

    /**
     * Each scan starts from a clean list and no error, and returns early without scanning unless
     * Bluetooth is on.
     */
    fun startSearch() {
        searchJob?.cancel()
        val bluetoothState = checkBluetooth()
        stateFlow.update {
            it.copy(bluetoothState = bluetoothState, bleDevices = emptyList(), error = null)
        }
        if (bluetoothState != BluetoothOn) {
            return
        }
        // Any held connection is released, with its job cancelled and transport closed, before
        // scanning again.
        val (transport, job) = connector.releaseConnection()
        job?.cancel()
        transport?.close()
        controller.tracker?.log(TrackerEvent.DeviceSearchStarted)
        searchJob = bgScope.launch {
            scanner.scan().collect { devices -> stateFlow.update { it.copy(bleDevices = devices) } }
        }
    }

    /**
     * Requires a Ton key: first throws if there is none, and loadAccounts' generic handler turns
     * that into an error. Each network gets the public key of the first matching chain, and
     * networks with no key are left out.
     */
    suspend fun buildAccount(account: LedgerAccount): LedgerDiscoveredAccount {
        val tonKey = account.keys.first { it.chain == TonChain }
        val index = account.index
        val networkKeys = BlockchainType2.entries.mapNotNull { network ->
            val key = account.keys.firstOrNull { network.chains.contains(it.chain) }
            if (key != null) NetworkKey(network, key.publicKey) else null
        }
        // One API lookup per account on each load decides whether it is shown as already added.
        val added = isWalletAdded(tonKey.publicKey)
        return LedgerDiscoveredAccount(index, networkKeys, added)
    }

    override fun retrySearch() {
        // startSearch reads Bluetooth again, so the state ends up refreshed twice here.
        stateFlow.update { it.copy(bluetoothState = checkBluetooth()) }
        startSearch()
    }

    override fun onNavigateBack() {
        when (stateFlow.value.stage) {
            FlowStage.Connect -> channelHolder.channel.trySend(WalletsFetchTask.Back)
            FlowStage.Discovery -> {
                // While the device connection is not idle, back only cancels it; a later back
                // press does the rest of the reset.
                if (connector.connectionState.value !is ConnectionIdle) {
                    connector.cancel()
                    return
                }
                loadJob?.cancel()
                stateFlow.update { it.copy(device = null) }
                showConnect()
            }
            FlowStage.Accounts -> {
                // During a save, back cancels the connection instead of leaving the screen.
                if (stateFlow.value.isSaving) {
                    connector.cancel()
                    return
                }
                // Leaving Accounts drops every collected page so the next device starts from index
                // 0.
                itemsByIndex.clear()
                stateFlow.update {
                    it.copy(device = null, accounts = emptyList(), selected = emptySet())
                }
                showConnect()
            }
        }
    }

    override fun onBluetoothDeviceSelected(device: BleDevice) {
        connect(LedgerDevice(device.id, device.name, device.model))
    }

    override fun onBluetoothPermissionResult(granted: Boolean) {
        // The denied flag and permissionDenied are set from the result; a scan starts only when
        // access was granted on the Connect stage.
        controller.tracker?.setFlag(TrackerFlag.BluetoothPermissionDenied, !granted)
        stateFlow.update { it.copy(bluetoothState = checkBluetooth(), permissionDenied = !granted) }
        if (granted && stateFlow.value.stage == FlowStage.Connect) {
            startSearch()
        }
    }

    override fun loadMore() {
        val device = stateFlow.value.device ?: return
        val job = loadJob
        if (job != null && job.isActive) return

        // With nothing loaded, last is -1 and the next page is 0,1,2. With last 98 the range
        // 99..101 is cut to 99 and 100, and with last 100 it is empty and nothing happens.
        val last = itemsByIndex.keys.maxOrNull() ?: -1
        val indices = (last + 1 until last + 4).filter { it <= 100 }
        if (indices.isEmpty()) return

        // The network list is read once so the status rows and the request use the same networks.
        val nets = networks
        stateFlow.update { value ->
            value.copy(
                stage = FlowStage.Discovery,
                networks = nets.map { network -> SessionStateItem(network, NetworkLoading) }
            )
        }
        loadJob = bgScope.launch { loadAccounts(device, indices, nets) }
    }

    override fun saveSelected() {
        val value = stateFlow.value
        val device = value.device ?: return
        if (value.isSaving) return
        val job = loadJob
        if (job != null && job.isActive) return

        // Saved in ascending index order; selected indices missing from itemsByIndex are skipped,
        // and an empty result saves nothing.
        val wallets = value.selected.sorted()
            .mapNotNull { itemsByIndex[it] }
            .map { LedgerWalletData.from(device, it) }
        if (wallets.isEmpty()) return

        stateFlow.update { it.copy(isSaving = true) }
        loadJob = bgScope.launch { saveAccounts(device, wallets) }
    }

    override fun onUsbDeviceSelected(device: UsbConnection) {
        val model = device.model
        val name = "Ledger"
        // The id is "usb:" plus the model name, or "usb:Ledger" with no model, so two USB devices
        // of the same model get the same id.
        val id = "usb:" + (model?.name ?: "Ledger")
        val displayName = if (model != null) model.displayName else name
        connect(LedgerDevice(id, displayName, model))
    }

    override fun onCleared() {
        searchJob?.cancel()
        searchJob = null
        pendingJob?.cancel()
        // The tracker is finished here only when the flow ended without a successful save.
        if (!controller.finished) {
            controller.tracker?.let { ConnectionStateMachine.finish(it) }
        }
        super.onCleared()
    }

    override fun confirm() {
        // Completes a pending device confirmation with true; it does nothing when none is waiting.
        connector.confirmation?.complete(true)
    }

    override fun toggleAccount(index: Int) {
        stateFlow.update { value ->
            val account = value.accounts.firstOrNull { it.index == index }
            // Unknown indices and accounts that are already added cannot be toggled.
            if (account != null && !account.isAdded) {
                if (value.selected.contains(index)) {
                    value.copy(selected = value.selected - index)
                } else {
                    value.copy(selected = value.selected + index)
                }
            } else {
                value
            }
        }
    }

    companion object {

        @JvmStatic
        fun replaceStatus(
            items: List<SessionStateItem>,
            network: BlockchainType2,
            status: NetworkStatus
        ): List<SessionStateItem> {
            // Only the rows for the given network get the new status, and order is kept; if the
            // network has no row, the content is unchanged.
            return items.map { item ->
                if (item.network == network) SessionStateItem(item.network, status) else item
            }
        }
    }
}
