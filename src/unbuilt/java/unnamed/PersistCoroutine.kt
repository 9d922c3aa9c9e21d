/*
 * Bundles ten unrelated suspend jobs behind one function object: the private primary constructor
 * stores a one-byte kind plus eight untyped slots, and each public constructor fills those slots
 * in its own order. invoke dispatches on the kind to one private method, which casts the slots
 * back to the types it expects. The argument passed to invoke is used only by kinds 1, 2, 5 and 6,
 * which cast it to a scope, a Ledger transport or a pair. A slot holding the wrong type for the
 * chosen kind makes that cast fail when invoke runs, not at construction.
 */
package unnamed

import android.content.Context

import com.walletconnect.android.internal.common.model.Validation
import com.walletconnect.android.internal.common.scope
import com.walletconnect.android.internal.utils.CoreValidator
import com.walletconnect.android.pulse.model.properties.Properties
import com.walletconnect.android.pulse.model.properties.Props
import com.walletconnect.android.verify.model.VerifyContext
import com.walletconnect.foundation.common.model.Topic
import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.ledgerkit.LedgerFailureException

import io.infrastructure.ClientException

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * Suspend block shared by several wallet, Ledger, passcode, session and transfer jobs;
 * [kind] selects the job that runs.
 */
class PersistCoroutine private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 8 (refreshFee) does not store its slots in parameter order: walletEntity goes to first,
     * errorOwner to second, list to third, chainStore to fourth, pairingTopic to fifth,
     * configProvider to sixth, account to seventh and amount to eighth, and refreshFee reads them
     * by those positions.
     */
    constructor(
        pairingTopic: String?,
        configProvider: Processor,
        errorOwner: PayloadSource,
        account: AccountWithDetails,
        amount: BigInteger,
        chainStore: Links,
        walletEntity: WalletEntity,
        list: List<Any?>
    ) : this(8, walletEntity, errorOwner, list, chainStore, pairingTopic, configProvider, account, amount)

    /**
     * Kind 7 (buildTransfer) leaves fifth null and puts account in sixth and feeSettings in
     * seventh; buildTransfer combines those two into the fallback Links state it returns whenever
     * it declines to prepare a transfer.
     */
    constructor(
        account: AccountWithDetails,
        feeSettings: FeeSettings,
        payingAccount: AccountWithDetails,
        processor: Processor,
        request: TransferRequest,
        walletId: String,
        amount: BigInteger
    ) : this(7, processor, request, walletId, amount, null, account, feeSettings, payingAccount)

    /**
     * Kind 0 (persistWallet) puts the persister in eighth and leaves fifth to seventh null.
     */
    constructor(
        persister: WalletPersister,
        wallet: WalletEntity,
        option: PayloadSource,
        list: List<*>,
        seed: SecretSeed
    ) : this(0, wallet, option, list, seed, null, null, null, persister)

    /**
     * Kind 2 (matchLedgerWallets) stores publicKey in fourth as the expected key of the selected
     * account, which is compared against what the device reports.
     */
    constructor(
        account: LedgerAccount,
        publicKey: ByteArray,
        list: List<*>
    ) : this(2, null, account, list, publicKey, null, null, null, null)

    /**
     * Kind 1 (connectDevice) passes the callback through unchanged to the connect task.
     */
    constructor(
        connector: DeviceConnector,
        address: String,
        callback: Function1<*, *>
    ) : this(1, null, connector, address, callback, null, null, null, null)

    /**
     * Kind 4 (publishSessionStart) fills only third and fourth.
     */
    constructor(
        publisher: SessionStartPublisher,
        details: SessionStartDetails
    ) : this(4, null, null, publisher, details, null, null, null, null)

    /**
     * Kind 5 (handlePairing) puts the handler in fourth; the topic and the trace list arrive later
     * as the invoke argument.
     */
    constructor(handler: PairingProposalHandler) : this(5, null, null, null, handler, null, null, null, null)

    /**
     * Kind 9 is the else branch of invoke, so any kind byte outside 0 to 8 also runs
     * approveSession against these slots.
     */
    constructor(
        manager: WalletConnectManager,
        appUrl: String,
        proposalKey: String,
        list: List<*>
    ) : this(9, manager, appUrl, list, proposalKey, null, null, null, null)

    /**
     * Generic form for kinds without a typed constructor, such as 3 (changePasscode) and 6
     * (estimateFee). The caller must place each value in the slot the chosen job casts; for kind 3
     * that means the manager in first, the context in second, the old passcode in third and the
     * new passcode in fourth.
     */
    constructor(
        kind: Byte,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ) : this(kind, first, second, third, fourth, null, null, null, null)

    /**
     * Jobs other than kinds 1, 2, 5 and 6 ignore the argument, so callers may pass anything for
     * them.
     */
    override suspend fun invoke(argument: Any?): Any? = when (kind.toInt()) {
        0 -> persistWallet()
        1 -> connectDevice(argument as CoroutineScope)
        2 -> matchLedgerWallets(argument as LedgerTransport)
        3 -> changePasscode()
        4 -> publishSessionStart()
        5 -> handlePairing(argument as Pair<*, *>)
        6 -> estimateFee(argument as CoroutineScope)
        7 -> buildTransfer()
        8 -> refreshFee()
        else -> approveSession()
    }

    /**
     * Loads the wallet state, builds the contract on the IO dispatcher and signs it with a key
     * derived from the seed. It then saves the signed cell, together with that state and the
     * stored secret, and notifies listeners at the end.
     */
    private suspend fun persistWallet(): Any? {
        val wallet = first as WalletEntity
        val persister = eighth as WalletPersister
        // The state is captured before prepare is called, and this captured value is the one
        // passed to the save step.
        val state = persister.loadState(wallet)
        persister.prepare(wallet, second as PayloadSource)
        val builder = withContext(
            Dispatchers.IO,
            ContractBuildTask(wallet, persister, third as List<*>, null, 17) as suspend CoroutineScope.() -> ContractBuilder
        )
        // The key is derived from the seed with the default derivation mode, and its raw bytes are
        // wrapped in a SigningKey for signing.
        val key = WalletPersister.signingSource(fourth as SecretSeed).derive(DerivationMode.DEFAULT).key.data()
        val cell = builder.sign(SigningKey(key), true)
        val store = persister.vault as WalletStore
        val secret = withContext(
            Dispatchers.IO,
            SecretLoadTask(store, wallet.id, null, 9) as suspend CoroutineScope.() -> SecretHolder?
        )
        // Only the save step is guarded here. Cancellation, client and abort errors are rethrown
        // unchanged, as is a WrappedFailure whose inner cause is a ClientException; every other
        // failure is wrapped in PersistFailedException.
        try {
            val accounts = persister.accounts
            val boc = CellEncoding.toBoc(cell)
            val walletKey = wallet.walletKey()
            withContext(
                Dispatchers.IO,
                SaveAccountTask(accounts, walletKey, state, secret, boc, SyncMode.STANDARD, null) as suspend CoroutineScope.() -> Any?
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: ClientException) {
            throw e
        } catch (e: AbortException) {
            throw e
        } catch (e: Throwable) {
            if ((e as? WrappedFailure)?.inner is ClientException) {
                throw e
            }
            throw PersistFailedException(e)
        } finally {
            // wipe the loaded secret from memory
            if (secret != null) {
                // The finally block runs whether the save succeeds or throws; a holder whose bytes
                // are null is left untouched.
                secret.secret.bytes?.fill(0)
            }
        }
        // Listeners are reached only after a successful save, because every failure above has
        // already thrown.
        persister.listeners.notifyChanged(wallet)
        return Unit
    }

    /**
     * Races a connect task against a disconnect watcher in the caller's scope. A non-null result
     * from select cancels the watcher and is returned. A null result cancels the connect task and
     * closes any connection it had stored, then returns null.
     */
    private suspend fun connectDevice(coroutineScope: CoroutineScope): Any? {
        val connector = second as DeviceConnector
        // This reference is shared with the connect task, so a connection opened during a lost
        // race can still be closed afterwards.
        val connectionRef = Ref.ObjectRef<DeviceConnection?>()
        val connectJob = coroutineScope.async(
            block = ConnectTask(connector, third as String, fourth as Function1<*, *>, connectionRef, null, 25) as suspend CoroutineScope.() -> Any?
        )
        val cancelJob = coroutineScope.async(
            block = DisconnectWatchTask(connector, null, 3) as suspend CoroutineScope.() -> Any?
        )
        // select resumes with the mapped result of whichever deferred completes first, and both
        // clause mappers yield a DeviceConnection or null.
        val connection = select<DeviceConnection?> {
            connectJob.onAwait(SelectConnectedTask(2, null, 19) as suspend (Any?) -> DeviceConnection?)
            cancelJob.onAwait(SelectCancelledTask(2, null, 6) as suspend (Any?) -> DeviceConnection?)
        }
        if (connection != null) {
            cancelJob.cancel()
            return connection
        }
        // join waits for the cancelled connect task to finish before the reference is read, so a
        // connection stored while the task was stopping is not missed.
        connectJob.cancel()
        connectJob.join()
        connectionRef.element?.close()
        return connection
    }

    /**
     * Throws a Ledger failure for the TON app if the device key for the selected account differs
     * from the expected key. Otherwise it returns the wallets from third whose stored public key
     * equals the key the device reports for their account index.
     */
    private suspend fun matchLedgerWallets(transport: LedgerTransport): Any? {
        val publicKey = TonLedger.getPublicKey(transport, (second as LedgerAccount).index, false, null)
        if (!publicKey.contentEquals(fourth as ByteArray)) {
            throw LedgerFailureException(LedgerError(LedgerApp.Ton))
        }
        val matched = ArrayList<Any?>()
        // The device is queried once per wallet, in list order; an empty list yields an empty
        // result once the initial check passes.
        for (item in third as List<*>) {
            val wallet = item as LedgerWallet
            val key = TonLedger.getPublicKey(transport, wallet.account.index, false, null)
            if (key.contentEquals(wallet.publicKey)) {
                matched.add(item)
            }
        }
        return matched
    }

    /**
     * Returns false when the current passcode is rejected or the vault cannot be moved to the new
     * passcode, and true otherwise.
     */
    private suspend fun changePasscode(): Any? {
        val context = second as Context
        val newPasscode = fourth as String
        val passcode = third as String
        val manager = first as PasscodeManager
        val legacyStore = manager.legacyStore
        // Confirmation is skipped when no passcode is set yet, so the old value is not checked in
        // that case.
        if (manager.hasPasscode()) {
            if (!manager.confirm(context, passcode)) {
                return false
            }
        }
        // The mutex serializes the pending-set, re-encrypt and commit steps. pending holds the new
        // passcode while the vault is being re-encrypted; it is cleared on every return path
        // except a failed rollback, which leaves it set.
        manager.mutex.withLock {
            manager.pending.setPending(newPasscode)
            if (!manager.reencrypt(passcode, newPasscode)) {
                manager.pending.setPending(null)
                return false
            }
            if (!manager.pending.commit(passcode, newPasscode)) {
                // roll the vault back to the old passcode
                if (manager.reencrypt(newPasscode, passcode)) {
                    manager.pending.setPending(null)
                }
                return false
            }
            manager.pending.setPending(null)
        }
        // The legacy update runs after the lock is released. Its errors are recorded and shown to
        // the user but do not change the true result, since the vault has already switched to the
        // new passcode.
        try {
            legacyStore.update(passcode, newPasscode)
            // The biometric copy is refreshed only when biometrics are enabled.
            if (manager.biometric.isEnabled()) {
                legacyStore.saveForBiometric(newPasscode)
            }
        } catch (e: Throwable) {
            CrashReporter.getInstance().record(e)
            ErrorNotifier.show(context, e)
        }
        return true
    }

    /**
     * Builds a session-start event from the session details, the installation identity and the
     * collection state of each subscriber, then logs it. Nothing is built when shouldLogSession
     * returns false.
     */
    private suspend fun publishSessionStart(): Any? {
        val publisher = third as SessionStartPublisher
        if (!publisher.shouldLogSession()) {
            return Unit
        }
        val installation = InstallationIdentity.create(publisher.installations)
        val app = publisher.app
        val details = fourth as SessionStartDetails
        val settings = publisher.settings
        val subscribers = SessionDependencies.getRegisteredSubscribers()
        // Each subscriber maps to one of three states: not installed when it is absent from the
        // registry, otherwise enabled or disabled according to its data-collection flag.
        val performance = subscribers[SubscriberName.PERFORMANCE]
        val performanceState = if (performance == null) {
            CollectionState.COLLECTION_SDK_NOT_INSTALLED
        } else if (performance.subscriber.isDataCollectionEnabled()) {
            CollectionState.COLLECTION_ENABLED
        } else {
            CollectionState.COLLECTION_DISABLED
        }
        val crashlytics = subscribers[SubscriberName.CRASHLYTICS]
        val crashlyticsState = if (crashlytics == null) {
            CollectionState.COLLECTION_SDK_NOT_INSTALLED
        } else if (crashlytics.subscriber.isDataCollectionEnabled()) {
            CollectionState.COLLECTION_ENABLED
        } else {
            CollectionState.COLLECTION_DISABLED
        }
        val status = CollectionStatus(performanceState, crashlyticsState, settings.samplingRate())
        val info = SessionInfoData(
            details.sessionId,
            details.firstSessionId,
            details.sessionIndex,
            details.timestampUs,
            status,
            installation.installationId,
            installation.authToken
        )
        val event = SessionStartEvent(info, SessionEventFactory.applicationInfo(app))
        try {
            // Only RuntimeException is caught here, so any other throwable from log propagates to
            // the caller.
            publisher.eventLogger.log(event)
        } catch (e: RuntimeException) {
            // a failed log is dropped
        }
        return Unit
    }

    /**
     * With no pending authenticate request on the topic, emits the stored proposal as a session
     * proposal event. If that proposal has expired, it instead records telemetry, deletes the
     * proposal and launches an event carrying it. Matching authenticate requests each produce one
     * event.
     */
    private suspend fun handlePairing(pair: Pair<*, *>): Any? {
        val handler = fourth as PairingProposalHandler
        val logger = handler.logger
        val proposalStorage = handler.proposalStorage
        val topic = pair.first as Topic
        @Suppress("UNCHECKED_CAST")
        val trace = pair.second as MutableList<String>
        try {
            val pending = handler.getPendingAuthenticateRequestUseCase.getPendingAuthenticateRequests()
            // Matching is by topic equality alone, so several requests on the same topic each emit
            // their own event.
            val matching = pending.filter { it.topic == topic }
            if (matching.isEmpty()) {
                val proposal = proposalStorage.getProposal(topic.value)
                val expiry = proposal.expiry
                // A proposal with no expiry is treated as not expired.
                if (expiry != null && CoreValidator.isExpired(expiry)) {
                    val properties = Properties(null, null, null, null, null, null, trace, topic.value)
                    handler.insertTelemetryEventUseCase(Props(type = "PROPOSAL_EXPIRED", properties = properties))
                    proposalStorage.deleteProposal(proposal.key)
                    scope.launch(block = EmitEngineEventTask(handler, proposal, null, 21) as suspend CoroutineScope.() -> Unit)
                    return Unit
                }
                // When no verify context is stored for the request id, a default one with UNKNOWN
                // validation and empty strings is used, so the event is still emitted.
                val context = handler.verifyContextStorageRepository.get(proposal.requestId)
                    ?: VerifyContext(proposal.requestId, "", Validation.UNKNOWN, "", null)
                val event = SessionProposalEvent(
                    EngineMapper.toSessionProposalModel(proposal),
                    EngineMapper.toVerifyContextModel(context)
                )
                logger.log("Emitting session proposal from active pairing: $event")
                // The trace gets a step appended only on this path, not for expired proposals or
                // authenticate requests.
                trace.add("emit_session_proposal")
                // Events are launched on the shared scope, so this method returns before they are
                // delivered.
                scope.launch(block = EmitEngineEventTask(handler, event, null, 22) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            for (request in matching) {
                val context = handler.verifyContextStorageRepository.get(request.id)
                    ?: VerifyContext(request.id, "", Validation.UNKNOWN, "", null)
                val params = request.params
                val requester = params.requester
                val event = SessionAuthenticateEvent(
                    request.id,
                    request.topic.value,
                    EngineMapper.toAuthPayloadModel(params.authPayload),
                    ParticipantModel(requester.publicKey, requester.metadata),
                    params.expiryTimestamp,
                    EngineMapper.toVerifyContextModel(context)
                )
                handler.logger.log("Emitting pending authenticate request from active pairing: $event")
                scope.launch(block = EmitEngineEventTask(handler, event, null, 20) as suspend CoroutineScope.() -> Unit)
            }
        } catch (e: Exception) {
            // Any exception in the steps above is logged and emitted as an engine error rather
            // than thrown, and Unit is still returned.
            logger.log("No proposal or pending session authenticate request for pairing topic: $e")
            scope.launch(block = EmitEngineErrorTask(handler, e, null, 0) as suspend CoroutineScope.() -> Unit)
        }
        return Unit
    }

    /**
     * Returns zero for an account with a known zero balance. Otherwise it runs the simulation
     * supplied in fourth and returns energy (used plus penalty) times the chain's energy fee, plus
     * a bandwidth-based term; it returns null when ContractErrors.fail returns after a failed
     * simulation.
     */
    private suspend fun estimateFee(coroutineScope: CoroutineScope): Any? {
        val parametersJob = third as Deferred<*>
        val address = second as String
        val estimator = first as TronFeeEstimator
        val account = estimator.api.getAccount(address)
        val balance = account.balance
        // Only a known zero balance short-circuits; a null balance continues to the full estimate.
        if (balance != null && balance == 0L) {
            return BigInteger.ZERO
        }
        // Account resources are fetched concurrently, and the chain-parameters job is started
        // here, so both run while the simulation executes.
        val resourcesJob = coroutineScope.async(
            block = AccountResourcesTask(estimator, address, null, 0) as suspend CoroutineScope.() -> Any?
        )
        parametersJob.start()
        val simulation = (fourth as suspend () -> Any?)() as TriggerResult
        val result = simulation.result
        if (result != null && result.code == "CONTRACT_VALIDATE_ERROR") {
            // the node may return the message hex-encoded
            val message = result.message?.let {
                if (TriggerResult.HEX_PATTERN.matches(it)) Hex.decode(it).decodeToString() else it
            }
            // A validation error whose message mentions insufficient balance, in any letter case,
            // becomes InsufficientBalanceException instead of the generic simulation failure
            // below.
            if (message != null && message.contains("balance is not sufficient", ignoreCase = true)) {
                throw InsufficientBalanceException(message)
            }
        }
        // The simulation counts as failed if any log entry has FAILED status or the result reports
        // no success; the message falls back to FAILED when the result message is null or blank.
        val failedEntry = simulation.logs?.entries?.any { it.status == "FAILED" } == true
        val failure = if (failedEntry || (result != null && !result.success)) {
            result?.message?.takeIf { !it.isBlank() } ?: "FAILED"
        } else {
            null
        }
        if (failure != null) {
            ContractErrors.fail("The contract call fails in simulation: $failure")
            return null
        }
        val fee = simulation.energyUsed.plus(simulation.energyPenalty) as BigInteger
        // A zero energy total throws IllegalStateException, since its product with the energy fee
        // would otherwise be zero.
        if (fee == BigInteger.ZERO) {
            error("Can't estimate fee")
        }
        val resources = resourcesJob.await() as AccountResources
        val bandwidth = Amounts.toDecimal(resources.resource.value)
        val divisor = TronFeeEstimator.BANDWIDTH_DIVISOR
        val units = bandwidth.divide(divisor, bandwidth.roundingFor(divisor)).addUnits(1)
        val parameters = parametersJob.await() as ChainParameters
        // A missing getEnergyFee parameter counts as zero, which leaves only the bandwidth term;
        // for example, 30,000 energy at a fee of 420 gives 12,600,000 before the bandwidth units
        // are added.
        val energyFee = parameters.values["getEnergyFee"] as BigInteger?
        return Amounts.toDecimal((energyFee ?: BigInteger.ZERO).times(fee) as BigInteger).add(units).toAmount()
    }

    /**
     * Prepares a transfer only while the processor is idle, for a Main-source request from an
     * unrestricted wallet whose payload is a supported single or multi transfer. Every other case
     * returns the fallback Links state built from sixth and seventh.
     */
    private suspend fun buildTransfer(): Any? {
        val request = second as TransferRequest
        val payingAccount = eighth as AccountWithDetails
        val processor = first as Processor
        val state = Links(sixth as AccountWithDetails, seventh as FeeSettings)
        val network = payingAccount.chains.current().network()
        if (processor.isBusy()) {
            return state
        }
        network.type()
        if (request.source != RequestSource.Main) {
            return state
        }
        val wallet = processor.walletSource.findWallet(third as String) ?: return state
        if (processor.accounts.settings.forWallet(wallet.walletKey()).restricted) {
            return state
        }
        val payload = request.payload ?: return state
        if (payload is SingleTransferPayload) {
            // A single transfer is declined when flags has bit 0x40 or 0x80 set or a state init is
            // attached; null flags count as 0.
            val flags = payload.flags ?: 0
            if ((flags and 0xc0) != 0 || payload.stateInit != null) {
                return state
            }
            // Raw text without a parsed comment declines the transfer, unless that text is null or
            // blank.
            if (payload.comment == null) {
                val text = payload.rawText
                if (text != null && !text.isBlank()) {
                    return state
                }
            }
            val messages = listOf(
                TransferMessage(payload.destination.address, payload.amount, payload.comment, null, payload.data, null)
            )
            return processor.prepareSingle(
                wallet,
                sixth as AccountWithDetails,
                messages,
                seventh as FeeSettings,
                payload.amount
            )
        }
        // Any payload type other than the two handled here returns the fallback state.
        if (payload !is MultiTransferPayload) {
            return state
        }
        val comment = payload.comment
        val amount = payload.amount
        val recipient = payload.recipient
        // This leg is built first, and a null result declines the whole transfer before the
        // recipient branch is reached.
        val leg = LegFactory.create(payingAccount, recipient.address, amount, comment) ?: return state
        val ownAddress = payingAccount.info.address
        // A recipient other than the paying account's own address, compared ignoring case, gives a
        // single leg. Sending to the account's own address splits the amount by network into
        // several legs. A null from the planner or from any leg factory call returns the fallback
        // state.
        val legs = if (!recipient.address.equals(ownAddress, ignoreCase = true)) {
            listOf(LegFactory.create(payingAccount, recipient.address, amount, comment) ?: return state)
        } else {
            (SplitPlanner.split(amount, payingAccount.chains.current().network(), ownAddress, comment) ?: return state)
                .map { LegFactory.create(payingAccount, it.recipient.address, it.amount, it.comment) ?: return state }
        }
        return processor.prepareMulti(
            wallet,
            payingAccount,
            sixth as AccountWithDetails,
            leg,
            fourth as BigInteger,
            seventh as FeeSettings,
            legs = legs
        )
    }

    /**
     * Re-estimates the fee for the option in second and returns an updated Links state with that
     * option selected. It returns null when there is no text or no estimate, or when the updated
     * option is neither free nor affordable.
     */
    private suspend fun refreshFee(): Any? {
        val account = seventh as AccountWithDetails
        val option = second as PayloadSource
        val wallet = first as WalletEntity
        val text = fifth as String? ?: return null
        // When the text matches the token pattern, its first capture group is the token id whose
        // balance entry supplies an address; no match or no entry leaves the address null.
        val tokenId = TransferRules.TOKEN_PATTERN.find(text)?.groupValues?.get(1)
        val address = if (tokenId != null) {
            val processor = sixth as Processor
            (processor.runTask(BalanceLookupTask(processor, wallet, tokenId, null, 0)) as BalanceEntity?)?.address
        } else {
            null
        }
        val processor = sixth as Processor
        val estimate = processor.runTask(
            FeeEstimateTask(processor, wallet, third as List<*>, fifth as String?, address, null)
        ) as FeeEstimate?
        if (estimate != null) {
            // Only the fee amount is replaced; the currency of the existing fee is kept.
            val updated = option.copy(fee = FeeAmount(option.fee.currency(), estimate.amount))
            if (updated.isFree() || TransferRules.isAffordable(updated, account, eighth as BigInteger)) {
                val state = fourth as Links
                // The option with the same key is swapped for the updated one, keeping list order
                // and leaving the other options unchanged.
                val options = state.options.map { if (it.key() == updated.key()) updated else it }
                return state.copy(
                    options = options,
                    confirmation = ConfirmAction(updated, processor, wallet, account, estimate, third as List<*>),
                    selectedKey = updated.key(),
                    total = estimate.total
                )
            }
        }
        return null
    }

    /**
     * Approves the proposal with the app's accounts whose chain address appears in third. On
     * success it saves the connection and records history; the approval result is returned either
     * way.
     */
    private suspend fun approveSession(): Any? {
        val appUrl = second as String
        val manager = first as WalletConnectManager
        val accounts = manager.accountSource.accounts(appUrl)
        val requested = third as List<*>
        // An empty requested list selects no accounts, and approve is still called with that empty
        // list.
        val selected = accounts.filter { requested.contains(it.chainAddress()) }.map { it.toAccount() }
        val proposalKey = fourth as String
        val result = manager.connector.approve(proposalKey, selected)
        result.onSuccess { topic ->
            manager.saveConnection(proposalKey, topic, true, ConnectionType.Session)
            val history = manager.history
            val createdAt = Clock.now()
            // Topics without a known app type are recorded as DApp.
            val appType = manager.appTypes[topic] ?: AppType.DApp
            val record = ConnectionRecord(
                topic,
                ConnectionSource.WalletConnect,
                appUrl,
                null,
                createdAt,
                null,
                null,
                null,
                null,
                appType,
                null
            )
            // The history insert is handed to the history's own scope and is not awaited here.
            TaskRunner.run(history.scope, false, true, HistoryInsertTask(history, record, 20))
        }
        return result
    }
}
