/*
 * Runs the swap preparation and confirmation screen logic, choosing between the regular wallet
 * path and a multicoin session that is looked up lazily. A countdown bumps a counter each time the
 * quote lifetime runs out. The counter, the refresh trigger and the slippage combine into a
 * RefreshKey, and each new key reruns prepareTransaction, with a later key cancelling the run
 * before it. prepareTransaction loads the accounts, obtains a route through execute and
 * buildCalls, signs the approvals, estimates fees, checks balance and nonce, and emits one notice.
 * The confirmation hooks and requestSignature then read the resulting ui state and the session.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * Most dependencies go straight to SuspendProcessor; swapService, swapExecutor and
 * ledgerSigningService stay as fields because the swap code below calls them directly.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SwapViewModel(
    args: Coins2,
    gateway: Logger12,
    apiService: ApiService,
    positionTracker: PositionTracker,
    val swapService: SwapRepository,
    requestConfig: RequestConfig,
    crfHolder: CrfHolder,
    approvalStatusSource: ApprovalStatusSource,
    processor: Processor,
    gaslessService: GaslessService,
    swapStatusTracker: SwapStatusTracker,
    settingsRepository: SettingsRepository2,
    val swapExecutor: AssetResolver,
    val ledgerSigningService: LedgerSigningService,
) : SuspendProcessor(
    args, gateway, apiService, positionTracker, requestConfig, crfHolder, approvalStatusSource, processor,
    gaslessService, swapStatusTracker, settingsRepository,
), SwapConfirmationModel {

    /** Multicoin session of the wallet, or null when the regular account path is used. */
    val accountDeferred: Deferred<MulticoinSession?> = bgScope.async(start = CoroutineStart.LAZY) {
        // With LAZY start the lookup runs only on the first await; init awaits it on mainScope so
        // it begins at construction, and non-suspending readers check isCompleted before calling
        // getCompleted.
        swapExecutor.findSession(args)
    }

    /**
     * runProgression bumps this each time the countdown finishes; as an input of keys, every bump
     * yields a new RefreshKey and a new preparation.
     */
    val progressCounter = MutableStateFlow(0)
    /**
     * Set by onPasscodeDismissed; requestSignature raises QuoteExpiredException only once this is
     * true.
     */
    val passcodeDismissed = MutableStateFlow(false)
    /**
     * Remaining share of the quote lifetime, falling from 1.0 to 0.0 in steps of 1/180.
     */
    val progressFraction = MutableStateFlow(0.0f)

    /**
     * The wrapped flow emits nothing itself; collecting it only runs the countdown for its effects
     * on progressFraction and progressCounter.
     */
    val cachedStateFlow = cacheState(flow<Unit> { runProgression() })

    /**
     * Seeded from the params' slippage when the swap is a SwapParams, otherwise null; a new value
     * produces a new refresh key.
     */
    val historyFlow = MutableStateFlow((args.swap as? SwapParams)?.slippage)

    override val errorFlow = MutableStateFlow<Any?>(null)

    val resultFlow: Flow<Any?>

    init {
        // Emits once all three sources have a value and again on every change; for example counter
        // 2 with no trigger gives RefreshKey(2, null, slippage).
        val keys = combine(refreshTrigger, progressCounter, historyFlow) { trigger, counter, slippage ->
            RefreshKey(counter, trigger, slippage)
        }
        val onPrepared: suspend (TransactionEntry?) -> TransactionEntry? = { transaction -> transaction }
        // Failures are logged and become null, so the scan below keeps the previous entry in place
        // of an error.
        val onFailed: suspend (Throwable) -> TransactionEntry? = { error ->
            AppLog.error(error)
            null
        }
        val prepare: suspend (RefreshKey) -> TransactionEntry? = { key ->
            prepareTransaction(args.swap as SwapParams, key)
        }
        // mapLatest cancels the preparation still running when a new key arrives, so only the
        // newest key's result comes out.
        val loaded = keys.mapLatest { key ->
            try {
                onPrepared(prepare(key))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onFailed(e)
            }
        }
        // Null results keep the last entry: after the initial null seed, the results A, null, B
        // give null, A, A, B.
        val settled = loaded.scan(null as TransactionEntry?) { previous, next -> next ?: previous }
        // inputState only triggers a fresh emission; its value is dropped.
        resultFlow = combine(settled, inputState) { transaction, _ -> transaction }
            .mapLatest { transaction -> transaction }
        // Starts the lazy session lookup right away, without blocking construction.
        mainScope.launch { accountDeferred.await() }
    }

    /**
     * Only an operation with an estimated or quoted AA fee and a MainTransaction payload is
     * re-estimated; anything else comes back unchanged. The fee is cleared and its value becomes
     * the call's fee limit unless the call already sets one, then the gateway estimates on the io
     * dispatcher.
     */
    suspend fun resolveCalls(operation: SwapOperation, account: Account2): SwapOperation {
        val fee = operation.fee ?: return operation
        val estimated = when (fee) {
            is EstimatedAaAccount -> fee.value
            is QuotedAaAccount -> fee.value
            else -> return operation
        }
        val call = operation.payload as? MainTransaction ?: return operation
        // A fee limit set on the call wins over the estimated fee.
        val feeLimit = call.feeLimit ?: estimated
        val updated = operation.copy(
            fee = null,
            payload = MainTransaction(call.to, call.value, call.data, feeLimit, call.extras),
        )
        val result = withContext(AppCoroutines.io) { gateway.estimateFee(updated, account) }
        // A null estimate returns the original operation with its old fee, not the cleared copy.
        val resolvedFee = result.value as AaAccount? ?: return operation
        return operation.copy(fee = resolvedFee)
    }

    /**
     * The wallet id is returned only on the regular path; with a session it is null, which
     * buildCalls rejects for order-based quotes.
     */
    suspend fun resolveAccountId(): String? {
        val walletId = api2.wallet.walletId
        return if (accountDeferred.await() == null) walletId else null
    }

    /**
     * Skipped when route checks are off. Otherwise the order's operation is validated against a
     * spend of amount in the account's asset, and the first Danger issue aborts with
     * RouteException; issues of other severities pass.
     */
    suspend fun ensureRequirements(order: SwapOrder, account: SwapAccount, amount: BigInteger) {
        if (!RouteChecks.settings.enabled) {
            return
        }
        val wallet = account.account()
        val request = WalletAccount(listOf(SpendItem(wallet.asset, amount)), null, AccountType2.Wallet)
        val result = gateway.validateRoute(order.operation, account.account(), request)
        val danger = result.issues.firstOrNull { severityOf(it) == Severity.Danger }
        if (danger != null) {
            throw RouteException("The route does not hold to the swap: " + danger.message, null)
        }
    }

    /**
     * Fallback for execute that always requests a fresh quote. Any failure other than cancellation
     * is logged, mapped to a notice, emitted and turned into null.
     */
    suspend fun executeInternal(
        params: SwapParams,
        key: RefreshKey,
        fromAccount: SwapAccount,
        toAccount: SwapAccount,
        chain: Chain,
    ): PreparedRoute? {
        try {
            val quote = buildRoute(params, key, fromAccount, toAccount)
            val calls = buildCalls(quote, fromAccount, chain)
            return PreparedRoute(quote, calls)
        } catch (e: CancellationException) {
            throw e
        } catch (error: Throwable) {
            AppLog.error(error)
            // Branches are tried in order, so the first matching exception type picks the notice.
            val notice = when (error) {
                is IOException -> NetworkNotice
                is RouteUnavailableException -> RouteUnavailableNotice
                is RouteException -> RouteNotice
                else -> UnknownNotice
            }
            noticeEvents.tryEmit(notice)
            return null
        }
    }

    /** Counts the quote lifetime down and asks for a refresh each time it runs out. */
    suspend fun runProgression() {
        // 180 steps of 250 ms make a 45-second cycle; steps 0 to 180 emit 181 fractions, e.g. step
        // 90 emits 0.5, with no delay after the last.
        val steps = 180
        while (!isClosed()) {
            for (step in 0..steps) {
                progressFraction.tryEmit(1.0f - step.toFloat() / steps)
                if (step < steps) {
                    delay(250L)
                }
            }
            // Checked again after the wait so a closed model does not start one more refresh.
            if (isClosed()) {
                return
            }
            progressCounter.value = progressCounter.value + 1
        }
    }

    /**
     * Null unless there is a TransactionUiState, quoteHash gives a value, the params are
     * confirmable, confirmation is available and both the destination asset and the quoted
     * toAmount are known. The from amount falls back to the requested amount when the entry has no
     * quote.
     */
    fun buildConfirmation(): RenderState? {
        val state = uiState.value as TransactionUiState? ?: return null
        val transaction = state.transaction
        val hash = quoteHash(transaction) ?: return null
        val args = api2
        if ((args.swap as SwapParams).confirmable && args.confirmation.isAvailable()) {
            val message = state.message
            val fromAsset = transaction.fromAccount.asset
            val fromAmount = transaction.quote?.fromAmount ?: (args.swap as SwapParams).amount
            val toAsset = transaction.toAccount?.asset ?: return null
            val toAmount = transaction.quote?.toAmount ?: return null
            return RenderState(hash, message, fromAsset, fromAmount, toAsset, toAmount)
        }
        return null
    }

    /**
     * Returns the quote's remaining validity: validity minus the time since receivedAt on the
     * elapsedRealtime clock. E.g. a 30 s validity received 12000 ms ago gives 18 s; once past
     * validity the result is negative.
     */
    override fun estimateFee(transactionEntry: TransactionEntry): Duration? {
        val quote = transactionEntry.quote ?: return null
        val receivedAt = quote.receivedAt ?: return null
        val elapsed = SystemClock.elapsedRealtime() - receivedAt
        return (quote.validity.inWholeMilliseconds - elapsed).toDuration(DurationUnit.MILLISECONDS)
    }

    override fun buildFlow(): Flow<Any?> = resultFlow

    /**
     * Reads the session without suspending: while the lookup runs or when it found nothing, the
     * superclass handles it. With a session the resolver remembers it on a separate scope, so this
     * call returns at once.
     */
    override fun rememberSession(transactionEntry: TransactionEntry) {
        val session = accountDeferred.takeIf { it.isCompleted }?.getCompleted()
        if (session == null) {
            super.rememberSession(transactionEntry)
            return
        }
        val resolver = swapExecutor as DefaultAssetResolver
        AppCoroutines.scope(null).launch { resolver.remember(session) }
    }

    /**
     * Hides the confirmation whenever none can be built from the current state.
     */
    override fun onStart() {
        if (buildConfirmation() == null) {
            swapService.confirmationVisible.tryEmit(false)
        }
    }

    override val statusFlow get() = statusState

    /**
     * Only a buildable confirmation is tracked by the ledger signing service and marked visible.
     */
    override fun onStop() {
        val confirmation = buildConfirmation() ?: return
        ledgerSigningService.track(confirmation)
        swapService.confirmationVisible.tryEmit(true)
    }

    override fun confirmationFlow(): Flow<Any?> = resultFlow

    override fun canConfirm(): Boolean {
        // Confirming needs a ui state that is not locked.
        val state = uiState.value as TransactionUiState?
        return state != null && !state.locked
    }

    /**
     * The signer key is returned while the session lookup is still running or found nothing; null
     * comes back only once a session is known.
     */
    override fun quoteHash(transactionEntry: TransactionEntry): String? {
        val session = accountDeferred.takeIf { it.isCompleted }?.getCompleted()
        return if (session == null) transactionEntry.walletInfo.signerKey else null
    }

    override fun onPasscodeDismissed() {
        passcodeDismissed.value = true
    }

    /**
     * On the regular path the superclass signs. With a session a CONFIRM_SWAP passcode is
     * required, and a refusal throws CancellationException before signing through the resolver on
     * io. After either path, a dismissed passcode plus an expired quote throws
     * QuoteExpiredException in place of returning the signature.
     */
    @Throws(QuoteExpiredException::class)
    override suspend fun requestSignature(transactionEntry: TransactionEntry): SignResult {
        val session = accountDeferred.await()
        val result = if (session == null) {
            super.requestSignature(transactionEntry)
        } else {
            val confirmed = (passcodeChecker as DefaultPasscodeChecker).confirm(PasscodeReason.CONFIRM_SWAP)
            if (!confirmed) {
                throw CancellationException("Passcode dismissed")
            }
            val resolver = swapExecutor as DefaultAssetResolver
            withContext(AppCoroutines.io) { resolver.sign(session) }
        }
        if (passcodeDismissed.value && isQuoteExpired(transactionEntry, SystemClock.elapsedRealtime())) {
            throw QuoteExpiredException()
        }
        return result
    }

    /**
     * Always asks the repository for a new quote; slippage comes from the key, not the params, and
     * splitPayment is false when there are no options.
     */
    suspend fun buildRoute(
        params: SwapParams,
        key: RefreshKey,
        fromAccount: SwapAccount,
        toAccount: SwapAccount,
    ): SwapQuote {
        val amount = params.amount
        val slippage = key.slippage
        val service = swapService
        val accountId = resolveAccountId()
        val options = params.options
        val splitPayment = options != null && options.splitPayment
        return service.requestQuote(fromAccount, toAccount, amount, slippage, accountId, splitPayment)
    }

    /**
     * create is passed on unchanged to both paths; prepareTransaction sets it only for the source
     * account.
     */
    suspend fun loadAccount(accountId: String, create: Boolean): SwapAccount? {
        val session = accountDeferred.await()
        return if (session == null) {
            val walletId = api2.wallet.walletId
            apiService.getAccount(walletId, accountId, create = create)
        } else {
            val resolver = swapExecutor as DefaultAssetResolver
            withContext(AppCoroutines.io) { resolver.account(session, create, accountId) }
        }
    }

    /**
     * An entry counts as ready only when the ui state has no issues and no message.
     */
    override fun readyTransaction(): TransactionEntry? {
        val state = uiState.value as TransactionUiState? ?: return null
        return state.takeIf { it.issues.isEmpty() && it.message == null }?.transaction
    }

    /**
     * Uses the quote from the params while cachedRoute allows it, otherwise fetches one, then
     * builds the calls. A route-unavailable error is final and yields null. Any other failure, a
     * reused quote's included, falls through to executeInternal, which retries once with a fresh
     * quote.
     */
    suspend fun execute(
        params: SwapParams,
        key: RefreshKey,
        fromAccount: SwapAccount,
        toAccount: SwapAccount,
        chain: Chain,
    ): PreparedRoute? {
        try {
            val quote = cachedRoute(params, key) ?: buildRoute(params, key, fromAccount, toAccount)
            val calls = buildCalls(quote, fromAccount, chain)
            return PreparedRoute(quote, calls)
        } catch (e: CancellationException) {
            throw e
        } catch (e: RouteUnavailableException) {
            AppLog.error(e)
            noticeEvents.tryEmit(RouteUnavailableNotice)
            return null
        } catch (e: Throwable) {
            AppLog.error(e)
            // Retries with a freshly requested quote.
            return executeInternal(params, key, fromAccount, toAccount, chain)
        }
    }

    /** Turns the quote into the messages to sign, with an optional leading approve call. */
    suspend fun buildCalls(quote: SwapQuote, account: SwapAccount, chain: Chain): SwapCalls {
        // Also serves as the registration check for order-based quotes, since it is null with a
        // session.
        val accountId = resolveAccountId()
        val service = swapService
        // Quotes without orders go through the legacy builder and skip order creation, the route
        // check and the conversion below.
        if (!quote.usesOrders) {
            return service.buildLegacyCalls(quote, chain, accountId)
        }
        if (accountId == null) {
            throw IllegalArgumentException("Only a registered wallet swaps on /v3")
        }
        val order = service.createOrder(quote, accountId)
        ensureRequirements(order, account, quote.fromAmount)
        // On EVM chains this fills in the call fees before the payloads are read.
        val operation = expandCalls(order.operation, account.account())
        val quoteId = order.quoteId
        val toAmount = order.toAmount
        val minToAmount = order.minToAmount
        val receiveAddress = order.receiveAddress
        val operationId = operation.id
        val wallet = account.account()
        val amount = quote.fromAmount
        val asset = wallet.asset
        val walletChain = asset.chain()
        // Payloads with no destination of their own, raw and encoded data, go to the order's
        // receive address, or the wallet's own address without one, carrying the whole quoted from
        // amount.
        val fallbackAddress = receiveAddress ?: wallet.address.value
        val messages = ArrayList<SwapMessage>()
        // Each operation yields one or more messages; a missing payload, an unknown type or an
        // unsupported variant aborts through unsupportedOperation.
        for (item in operation.operations) {
            val payload = item.payload ?: throw unsupportedOperation(item)
            val parts: List<SwapMessage> = when (payload) {
                is MainTransaction -> {
                    if (payload.extras != null) {
                        throw unsupportedOperation(item)
                    }
                    listOf(swapMessage(payload.to.value, payload.value, payload.data))
                }
                is TonMessagePayload -> {
                    // A plain TON message converts directly; a jetton transfer is signed first so
                    // the signed destination and amount become the message, and a signing error or
                    // a comment aborts the route.
                    if (payload.jettonTransfer == null) {
                        listOf(tonSwapMessage(payload))
                    } else {
                        val signed = item.sign(wallet)
                        val error = signed.error
                        if (error != null) {
                            val signingError = error as SigningException
                            throw RouteException(
                                "A TON jetton deposit is not signed from " + asset.getId() + ": " +
                                    signingError.message,
                                null,
                            )
                        }
                        // A signed value of any other type aborts as an unsupported operation.
                        val transfer = signed.value!! as? SignedTonTransfer ?: throw unsupportedOperation(item)
                        if (transfer.comment != null) {
                            throw RouteException("A TON jetton deposit with a comment is not signed on this route", null)
                        }
                        listOf(swapMessage(transfer.destination.value, transfer.amount, null))
                    }
                }
                is TonBatchPayload -> payload.items.map { part ->
                    val message = part as? TonMessagePayload ?: throw unsupportedOperation(item)
                    tonSwapMessage(message)
                }
                is DataMemoPayload -> listOf(
                    swapMessage(payload.to.value, payload.value, payload.data, memo = payload.memo),
                )
                is RawDataPayload -> listOf(swapMessage(fallbackAddress, amount, payload.data))
                is TaggedPayload -> listOf(swapMessage(payload.to.value, payload.value, null, memo = payload.memo))
                is EncodedDataPayload -> listOf(swapMessage(fallbackAddress, amount, payload.data))
                is MemoPayload -> listOf(swapMessage(payload.to.value, payload.value, null, memo = payload.memo))
                else -> throw unsupportedOperation(item)
            }
            // Each message is rebuilt with the fee of the operation it came from, so all parts of
            // one batch carry the same fee.
            messages.addAll(
                parts.map { part ->
                    SwapMessage(part.address, part.amount, part.data, part.mode, part.sendMode, item.fee, part.memo)
                },
            )
        }
        // An order whose operations yield no messages is rejected.
        if (messages.isEmpty()) {
            throw RouteException("Operation $operationId has no messages", null)
        }
        // On a TON wallet only one message is accepted.
        if (walletChain is TonChain && messages.size > 1) {
            throw RouteException(
                "Operation $operationId sends ${messages.size} TON messages, a confirmation each, longer than the route lasts",
                null,
            )
        }
        val isEvm = walletChain is EvmChain
        // With several EVM messages the first must be an approve; for [approve, swap] the approve
        // is split off and calls is [swap], while a lone [swap] has no approve.
        val approve: ApproveCall? = if (isEvm && messages.size > 1) {
            val first = messages.first()
            // The leading call has to carry the approve selector.
            val data = first.data?.takeIf { it.removePrefix("0x").startsWith("095ea7b3", ignoreCase = true) }
                ?: throw RouteException("The call ahead of the swap is not an approve", null)
            ApproveCall(first.address, first.amount, data, first.fee, first.mode, null)
        } else {
            null
        }
        val calls = if (approve != null) messages.drop(1) else messages
        // EVM routes must leave exactly one call, so [approve, swap, other] fails here with two
        // calls.
        if (isEvm && calls.size != 1) {
            throw RouteException("Operation $operationId makes ${calls.size} EVM calls besides an approve", null)
        }
        return SwapCalls(calls, approve, quoteId, toAmount, minToAmount)
    }

    override fun noticeFlow() = noticeState

    /**
     * Builds one TransactionEntry per refresh key. Missing wallets or accounts throw, which the
     * init pipeline logs and turns into null; a null from execute returns null directly. The
     * result combines the rebuilt quote, signed approvals, fee summary, nonce, chosen signing plan
     * and route label.
     */
    suspend fun prepareTransaction(params: SwapParams, key: RefreshKey): TransactionEntry? {
        val args = api2
        val walletId = args.wallet.walletId
        val session = accountDeferred.await()
        val walletInfo = if (session != null) {
            // With a session the wallet info is built from the session's fields, with an empty
            // name and the Multicoin type.
            WalletInfo(
                name = "",
                id = session.id,
                label = session.label,
                signerKey = session.signerKey,
                type = WalletType.Multicoin,
                config = session.config,
            )
        } else {
            (apiService as DefaultApiService).findWallet(walletId) ?: error("Can't find wallet by id")
        }
        // Only the source account is loaded with create set.
        val fromAccount = loadAccount(args.wallet.accountId, true) ?: error("Can't find account")
        val toAccount = loadAccount(params.destinationAccountId, false) ?: error("Can't find destination account")
        val asset = fromAccount.asset.resolve() ?: throw NoWhenBranchMatchedException()
        // Network fees are paid from the account of the chain's native asset.
        val feeAsset: NativeAsset = when (asset) {
            is NativeAsset -> asset
            is TokenAsset, is WrappedAsset -> asset.chain().nativeAsset()
            else -> throw NoWhenBranchMatchedException()
        }
        val energyAccount = loadAccount(feeAsset.id, false) ?: error("Can't find energy account by id")
        val prepared = execute(params, key, fromAccount, toAccount, asset.chain()) ?: return null
        val quote = prepared.quote
        val calls = prepared.calls
        // Order values beat the quote's; the minimum received falls back to a default and is
        // capped at toAmount, e.g. 105 against a toAmount of 100 becomes 100.
        val toAmount = calls.toAmount ?: quote.toAmount
        val messages = calls.messages
        val quoteId = calls.quoteId
        val minToAmount = calls.minToAmount
        val updatedQuote = quote.copy(
            toAmount = toAmount,
            minToAmount = (minToAmount ?: defaultMinimumReceived(quote, toAmount)).coerceAtMost(toAmount),
            exchangeRate = exchangeRate(quote, toAmount),
            quoteId = quoteId,
        )
        val multipleMessages = messages.size > 1
        val chain = asset.chain()
        // The approve becomes operation 0 only on EVM chains, and the swap ids start after it,
        // giving 0 and 1 with an approve and 0 without.
        val approveOperation = calls.approve?.takeIf { chain is EvmChain }?.let { approveCall ->
            val to = Address.parse(chain, approveCall.address)
            val payload = MainTransaction(to, approveCall.amount, approveCall.data)
            SwapOperation(0.toString(), OperationRole.Main, chain, 1, approveCall.fee, payload)
        }
        // Only a lone message keeps its fee; with several messages every swap operation gets a
        // null fee.
        val singleFee = messages.singleOrNull()?.fee
        val offset = if (approveOperation == null) 0 else 1
        val swapOperations = messages.mapIndexed { index, message ->
            val to = Address.parse(chain, message.address)
            // The payload shape follows the source chain; a chain of any other kind cannot be
            // swapped from.
            val payload: OperationPayload = when (chain) {
                is EvmChain -> MainTransaction(to, message.amount, message.data)
                is TonChain -> TonMessagePayload(to, message.amount, message.data, sendMode = message.sendMode)
                is DataMemoChain -> DataMemoPayload(to, message.amount, message.data, message.memo)
                is MemoChain -> MemoPayload(to, message.amount, message.memo)
                is TaggedChain -> TaggedPayload(to, message.amount, message.memo, null)
                else -> throw IllegalArgumentException("Swaps on " + chain.name() + " have no operation payload")
            }
            SwapOperation((index + offset).toString(), OperationRole.Main, chain, 1, singleFee, payload)
        }
        val operation = LoaderSet.create(UUID.randomUUID().toString(), listOfNotNull(approveOperation) + swapOperations)
        val allOperations = operation.operations
        val fromWallet = fromAccount.account()
        val toWallet = toAccount.account()
        // Gasless is requested only for a single message.
        val sponsored = params.gasless == true && !multipleMessages
        // Everything ahead of the swap messages is an approval that gets signed right away.
        val approvals = allOperations.take(allOperations.size - messages.size).map { approval ->
            val signed = approval.sign(fromWallet)
            // A signing error on any approval aborts the whole preparation.
            val error = signed.error
            if (error != null) {
                throw error as SigningException
            }
            signed.value as SignedOperation
        }
        val transfers = messages.map { message ->
            val to = Address.parse(fromWallet.asset.chain(), message.address)
            TransferRequest(fromWallet, message.amount, sponsored, toWallet, to, message.data, memo = message.memo)
        }
        // The first transfer drives the balance check and the signing plan.
        val first = transfers.first()
        // total sums all transfer amounts and extra only those spending native value; for
        // transfers of 100 and 20 where only the second spends native value, total is 120 and
        // extra 20.
        var total = BigInteger.ZERO
        for (transfer in transfers) {
            total = total.plus(transfer.amount) as BigInteger
        }
        var extra = BigInteger.ZERO
        for (transfer in transfers) {
            extra = extra.plus(if (spendsNativeValue(transfer)) transfer.amount else BigInteger.ZERO) as BigInteger
        }
        // The last operation is the final swap message; when it has no fee, the gateway's estimate
        // fills it in below.
        var swapFee = allOperations.last().fee
        val estimates = withContext(AppCoroutines.io) {
            gateway.estimateSwap(swapFee, approvals, transfers, feeAsset, first, fromAccount)
        }
        val feeOutcome = estimates.first as LookupResult2?
        val nonceOutcome = estimates.second as CheckResult
        // Each approval takes its operation's fee or an estimate; the first one still missing
        // turns the whole result into an error.
        val approvalFeeResult = estimateFees(operation, approvals)
        @Suppress("UNCHECKED_CAST")
        val approvalFees = approvalFeeResult.value as List<OperationFee>? ?: emptyList()
        // A swap fee error takes precedence over an approval fee error, so only one becomes a
        // notice.
        val feeError = feeOutcome?.error as FeeError? ?: approvalFeeResult.error as FeeError?
        val feeNotice: SwapNotice? = if (feeError != null) {
            AppLog.error(feeError)
            feeError.toNotice()
        } else {
            null
        }
        if (swapFee == null) {
            swapFee = feeOutcome?.value as AaAccount?
        }
        // Approval fees are added in the swap fee's asset: a swap fee of 50 with approvals of 10
        // and 5 gives 65. Without a swap fee there is no total, whatever the approval fees.
        val totalFee: AaAccount? = swapFee?.let { fee ->
            if (approvalFees.isEmpty()) {
                fee
            } else {
                val feeAssetOfFee = fee.asset()
                var sum = fee.amount()
                for (approvalFee in approvalFees) {
                    sum = sum.plus(approvalFee.fee.amount()) as BigInteger
                }
                AaAccountTotal(feeAssetOfFee, sum)
            }
        }
        val nonceError = nonceOutcome.error as BalanceError?
        val nonceNotice: SwapNotice? = if (nonceError != null) {
            AppLog.error(nonceError)
            nonceError.toNotice()
        } else {
            null
        }
        // An exact amount or several messages mean the amount cannot shrink, so the check uses
        // DrainOrError and ignores sponsorship; otherwise ShrinkToFit may return an adjusted
        // amount.
        val exactAmount = messages.first().mode == AmountMode.exact
        val mustDrain = exactAmount || multipleMessages
        val payer = first.account
        val energyWallet = energyAccount.account()
        val checkSponsored = first.sponsored && !mustDrain
        // Native value spent by the transfers counts on top of the fee, e.g. a fee of 65 and extra
        // of 20 are checked as 85.
        val feeWithExtra: AaAccount? = totalFee?.let { fee ->
            if (extra.signum() > 0) {
                AaAccountTotal(fee.asset(), fee.amount().plus(extra) as BigInteger)
            } else {
                fee
            }
        }
        val strategy = if (mustDrain) BalanceStrategy.DrainOrError else BalanceStrategy.ShrinkToFit
        val balanceCheck = gateway.checkBalance(payer, energyWallet, total, checkSponsored, feeWithExtra, strategy)
        val balanceError = balanceCheck.error as BalanceError?
        val balanceNotice: SwapNotice? = if (balanceError != null) {
            AppLog.error(balanceError)
            balanceError.toNotice()
        } else {
            // Without an error, an adjustment that carries a reason is reported and shown as
            // insufficient balance.
            val reason = (balanceCheck.value as BalanceAdjustment?)?.reason
            if (reason != null) {
                SuspendProcessor.reportAdjustment(reason)
                InsufficientBalanceNotice
            } else {
                null
            }
        }
        val requested = params.amount
        // For a native asset a spend is reported only when the transfers exceed the request:
        // requested 100 with total 120 gives 120, with total 100 gives null. For tokens it is the
        // requested amount.
        val spendAmount: BigInteger? = if (asset is NativeAsset) {
            if (total <= requested) null else total
        } else {
            requested
        }
        val checkedAmount = spendAmount ?: params.amount
        val balanceShortfall: SwapNotice? =
            if (checkedAmount <= fromAccount.balance().amount) null else InsufficientBalanceNotice
        val fees = withContext(AppCoroutines.io) {
            processor.summarize(
                energyAccount, totalFee, extra, transfers, fromAccount, walletId, approvals, checkSponsored,
            )
        }
        // A warning blocks only when active, blocking, unresolved and its available amount is at
        // least the required one.
        val hasBlockingWarning = fees.warnings.any { warning ->
            if (warning.isActive() && warning.blocking && !warning.isResolved()) {
                val available = warning.available.amount()
                available != null && warning.required.amount() <= available
            } else {
                false
            }
        }
        // The adjusted amount applies only when the amount may shrink; with a blocking warning the
        // original transfer stays the main choice and the adjusted one becomes the alternative.
        val adjustment = if (!mustDrain) balanceCheck.value as BalanceAdjustment? else null
        val adjusted = if (adjustment != null) {
            first.copy(amount = adjustment.amount, sponsored = first.sponsored || adjustment.sponsored)
        } else {
            first
        }
        val chosen = if (hasBlockingWarning) first else adjusted
        // Precedence is fee notice, then nonce notice, then the balance notice unless a warning
        // blocks; a shortfall against the source balance overrides all of them.
        val notice = feeNotice ?: nonceNotice ?: if (!hasBlockingWarning) balanceNotice else null
        val status = balanceShortfall ?: resolveNotice(fees, notice, nonceNotice)
        noticeEvents.tryEmit(status)
        AppLog.debug("Nonce: " + nonceOutcome.value)
        // Several messages are signed as one batch led by the first transfer, with gasless as
        // requested in the params.
        val plan = if (multipleMessages) {
            SigningPlan(first.copy(sponsored = params.gasless == true), batch = transfers)
        } else {
            SigningPlan(chosen, alternative = if (hasBlockingWarning) adjusted else null)
        }
        val summary = fees.copy(notice = notice)
        val nonce = nonceOutcome.value as BigInteger
        // The swap fee is shown separately only when approval fees exist.
        val shownFee = if (approvalFees.isNotEmpty()) swapFee else null
        val toAsset = toAccount.asset.resolve()
        val label = swapService.routeLabel(updatedQuote, asset, toAsset)
        return TransactionEntry(
            api2, plan, walletInfo, fromAccount, summary, nonce, spendAmount, toAccount, updatedQuote, label,
            approvalFees, shownFee,
        )
    }

    /**
     * Approvals are the leading operations, so each pairs with the operation at the same index. A
     * missing fee is estimated on io; the first fee still absent returns from the whole function,
     * with MissingFeeError when the gateway gives no error.
     */
    suspend fun estimateFees(operation: LoaderSet, approvals: List<SignedOperation>): LookupResult2 {
        val fees = approvals.mapIndexed { index, approval ->
            var fee = operation.operations[index].fee
            if (fee == null) {
                val result = withContext(AppCoroutines.io) { gateway.estimateFee(approval) }
                fee = result.value as AaAccount?
                if (fee == null) {
                    val error = result.error as FeeError?
                    return LookupResult2(null, error ?: MissingFeeError("No fee for $approval", null))
                }
            }
            OperationFee(approval, fee)
        }
        return LookupResult2(fees, null)
    }

    /** On EVM chains, fills in the fees of the calls before they are signed. */
    suspend fun expandCalls(operation: LoaderSet, account: Account2): LoaderSet {
        // Other chains keep their fees as they are.
        val chain = account.asset.chain()
        if (chain !is EvmChain) {
            return operation
        }
        // All operations resolve concurrently; awaitAll keeps their order, and one failure cancels
        // the rest within this scope.
        val operations = coroutineScope {
            operation.operations.map { item -> async { resolveCalls(item, account) } }.awaitAll()
        }
        return operation.copy(operations = operations)
    }

    companion object {
        /** Reuses the quote carried by the params until the first refresh or a changed slippage. */
        @JvmStatic
        fun cachedRoute(params: SwapParams, key: RefreshKey): SwapQuote? {
            // Reuse needs the first key: no refresh, no trigger and the slippage of the params;
            // changing the slippage from 0.5 to 1.0 gives null and a fresh quote.
            val reusable = params.takeIf {
                key.refreshCount == 0 && key.trigger == null && key.slippage == params.slippage
            }
            return reusable?.let { cachedQuote(it) }
        }
    }
}
