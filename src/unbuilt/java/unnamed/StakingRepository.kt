/*
 * Coordinates wallet updates and the reactive pipelines around them. handleWalletUpdate picks auth
 * headers, then runs either a local sync or a balance fetch on the IO dispatcher, and finally
 * publishes a SendingTransaction. The pipelines wired in init react to that flow and to combined
 * config, database, wallet and settings changes, all collected in scope. syncWalletEntity loads a
 * source pair, runs the session update, and wipes the pair's bytes whether or not the update
 * succeeds.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

class StakingRepository(
    val database: AppDatabase,
    val configProvider: ConfigProvider,
    val addressBook: AddressBook,
    val contactsRepository: ContactsRepository,
    val currencyRates: CurrencyRates,
    settings: SettingsRepository2,
    walletState: WalletState,
    val sourceHolder: SourceHolder
) : Dispatcher(configProvider) {

    companion object {
        /**
         * Parses the payload from the reader with IdParser and forwards it with empty extras,
         * passing strict as both strict and force. Strict updates therefore fetch headers and
         * reject external signers, while non-strict ones use the default headers.
         */
        suspend fun handleWalletUpdateFromReader(
            repository: StakingRepository,
            entity: WalletEntity,
            reader: BitReader,
            strict: Boolean,
            comment: String,
            amount: Double
        ) {
            val payload = IdParser.parse(reader)
            val extras = emptyMap<String, Any>()
            repository.handleWalletUpdate(entity, payload, strict, comment, amount, extras, strict)
        }

        suspend fun waitForBatteryIdle(
            repository: StakingRepository,
            entity: WalletEntity,
            authHeaders: AuthHeaders? = null
        ) {
            // Runs the wait on the IO dispatcher; a null authHeaders is handed to
            // BatteryIdleWaiter unchanged.
            withContext(Dispatchers.IO, BatteryIdleWaiter(authHeaders, repository, entity, null))
        }
    }

    var job: Job? = null
    /**
     * Keeps only the newest transaction. With replay 1, no extra buffer and DROP_OLDEST, tryEmit
     * never suspends or fails, and each new value replaces the old one. Late collectors receive
     * the last emitted transaction.
     */
    val sendingTransactions = MutableSharedFlow<SendingTransaction>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val sendingTransactionsFlow: SharedFlow<SendingTransaction> = sendingTransactions.asSharedFlow()

    /**
     * Configured like sendingTransactions: one replayed value, with the oldest dropped on
     * overflow.
     */
    val balanceEvents = MutableSharedFlow<Any>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val balanceEventsFlow: SharedFlow<Any> = balanceEvents.asSharedFlow()

    val reloadTrigger = TriggerFlows.create()
    val reloadFlow: SharedFlow<Unit> = reloadTrigger.asSharedFlow()

    init {
        // Emits one Unit before any collector below is attached. The last combine in init produces
        // nothing until each of its sources, reloadFlow included, has emitted at least once.
        reloadTrigger.tryEmit(Unit)

        // Collected in scope, and each element that SwitchFlow produces from sending transactions
        // is passed to StakingEffect.
        SwitchFlow(sendingTransactionsFlow, this, 16)
            .onEach(StakingEffect(this, null, 0))
            .launchIn(scope)

        val configState = configProvider.stateHolder.state as StateFlow<*>
        // Config state goes through distinctUntilChanged with a comparer, so consecutive states it
        // judges equal do not re-run the combine below.
        val configFlow = StateFlowWrapper(configState, 5)
            .distinctUntilChanged(DependencyFactory(9))

        val databaseFlow = database.updates
        val walletFlow = walletState.flow

        // Nothing is combined until config, database updates and wallet state have each emitted.
        // transformLatest cancels the work for the previous combination when a new one arrives,
        // and null results are dropped before StakingEffect sees them.
        combine(configFlow, databaseFlow, walletFlow, StreamingContinuation(this, null, 0))
            .transformLatest(EmitAllCoroutine(3, null, 2))
            .filterNotNull()
            .onEach(StakingEffect(this, null, 1))
            .launchIn(scope)

        // A second collector of the same transactions; because of replay 1, it also receives the
        // latest one emitted before it subscribed.
        sendingTransactionsFlow
            .onEach(SuspendBlock(this, null, 22))
            .launchIn(scope)

        // WalletLookup builds a value from database updates, reloads, preference changes and
        // wallet state. An emission from any one of them re-runs it with the latest values of the
        // others.
        combine(databaseFlow, reloadFlow, settings.preferences.changes, walletFlow, WalletLookup(this, null))
            .onEach(StakingCollector(this, null))
            .launchIn(scope)
    }

    /**
     * Each call returns a new SwitchFlow over balanceEventsFlow tied to the given entity.
     */
    fun switchFlowFor(entity: WalletEntity): SwitchFlow {
        return SwitchFlow(balanceEventsFlow, entity, 15)
    }

    suspend fun handleWalletUpdate(
        wallet: WalletEntity,
        payload: String,
        strict: Boolean,
        comment: String,
        amount: Double,
        extras: Map<String, Any>,
        force: Boolean
    ) {
        val entity = wallet
        val currentPayload = payload
        val currentComment = comment
        val currentExtras = extras

        val authHeaders: AuthHeaders
        // Headers are fetched by wallet id only when strict or force is set; otherwise
        // AuthHeaders.DEFAULT is used without a lookup.
        if (!strict && !force) {
            authHeaders = AuthHeaders.DEFAULT
        } else {
            val walletId = wallet.id
            authHeaders = (addressBook as WalletSyncService).fetchWallet(walletId)
        }

        // Strict mode rejects an external signer before any sync, fetch or emission happens.
        if (strict && authHeaders.isExternal()) {
            throw SignerErrors.UNSUPPORTED
        }

        if (!authHeaders.isExternal()) {
            syncWalletEntity(entity, currentPayload, currentComment, amount, authHeaders, currentExtras)
        } else {
            val account = entity.account()
            val provider = configProvider
            withContext(
                Dispatchers.IO,
                FetchBalanceCoroutine(provider, account, currentComment, amount, currentPayload, currentExtras, null)
            )
        }

        // Reached only when the sync or fetch above returned normally. tryEmit cannot fail on this
        // flow's configuration, so its result is not checked.
        val transaction = SendingTransaction(entity.copy(), currentPayload)
        sendingTransactions.tryEmit(transaction)
    }

    suspend fun syncWalletEntity(
        wallet: WalletEntity,
        payload: String,
        comment: String,
        amount: Double,
        authHeaders: AuthHeaders,
        extras: Map<String, Any>
    ) {
        val entity = wallet
        val syncService = addressBook as WalletSyncService
        val walletId = wallet.id
        val dispatchers = Dispatchers3

        // May be null, and the session update receives it as it is.
        val sourcePair = withContext(
            DispatcherFactory.IO_DISPATCHER,
            LaunchedEffectBlock(syncService, walletId, null, 9)
        ) as ModelSourcePair?

        try {
            val provider = configProvider
            val account = entity.account()
            withContext(
                Dispatchers.IO,
                SessionUpdateCoroutine(provider, account, authHeaders, sourcePair, payload, extras, null)
            )
        } finally {
            // Wipe the sensitive bytes once they are no longer needed
            if (sourcePair != null) {
                val bytes = sourcePair.source.bytes
                if (bytes != null) {
                    bytes.fill(0)
                }
            }
        }

        // Runs only after the session update returns normally, since an exception propagates past
        // the finally block and skips this refresh.
        contactsRepository.launchRefresh(entity)
    }
}
