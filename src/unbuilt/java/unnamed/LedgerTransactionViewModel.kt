/*
 * Builds signing requests for a wallet account, signs them with a software key or a Ledger device,
 * sends the results and publishes each stage through state flows. estimateTransactions,
 * estimateTransfer and prepareMessage produce an Owner2 and write any problem to resultFlow.
 * submitTransaction then signs through signOperations or signLedger and passes the signed messages
 * to sendPending, which sends them one at a time. pendingFlow holds the request with its unsent
 * messages and last hash, and statusFlow stays Loading while a submission runs; together these two
 * flows decide isBusy, isBlocked and busyState. resubmit either submits the unfinished pending
 * request again or clears it and emits a new refresh key.
 */
package unnamed
import unnamed.WalletKeyDerivation as PriceQuery
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.JsonObject

import com.peldevex.ledgerkit.LedgerFailureException
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.BatteryChain as NativeAsset
import unnamed.BitcoinChain as CoinAsset

/**
 * Subclasses supply buildFlow and can override resolveFee, rememberAddress, getTxHash and
 * resolveSigningKey to change fee timing, address tracking, hash choice and key loading.
 */
abstract class LedgerTransactionViewModel(
    config: ContextConfig,
    val signer: Logger12,
    serviceClient: ApiService,
    val positionTracker: PositionTracker,
    requestConfig: RequestConfig,
    crfHolder: CrfHolder,
    approvalSource: ApprovalStatusSource,
    val processor: DatabaseHolder,
    gaslessService: GaslessService,
    val historyStore: SettingsRepository2,
    val ledgerSigningService: LedgerSigningService,
) : DappRequestHandler(config, serviceClient, requestConfig, crfHolder, approvalSource) {

    @Volatile
    var externalSigning = false

    /**
     * Latest problem for the current request, where null means no problem; the estimate and
     * prepare methods overwrite it, and resubmit clears it before retrying.
     */
    val resultFlow = MutableStateFlow<ErrorStatus?>(null)
    /**
     * Loading while a sign-and-send job runs; submitTransaction starts nothing unless this is
     * None.
     */
    val statusFlow = MutableStateFlow(Status3.None)
    val transactionStateHolder = TransactionStateHolder(config)
    /**
     * resubmit emits a fresh System.nanoTime string here so that each restart yields a distinct
     * key.
     */
    val refreshKeyFlow = MutableStateFlow<String?>(null)
    val selectedIdFlow = MutableStateFlow<String?>(null)
    /**
     * Holds the request, the signed messages still to send and the last hash; sendPending replaces
     * it after each message it sends.
     */
    val pendingFlow = MutableStateFlow<RequestOptions2?>(null)
    val scanningFlow = MutableStateFlow(false)
    val signingFlow = MutableStateFlow(false)
    /**
     * Same test as isBusy, but as a cached state that starts at false and updates whenever either
     * flow changes.
     */
    val cachedState = combine(pendingFlow, statusFlow) { pending, status ->
        pending != null || status != Status3.None
    }.cacheState(initialValue = false)

    /**
     * Runs while the base class is being constructed, so it runs before any subclass property
     * initializers.
     */
    init {
        observeRequests()
    }

    abstract fun buildFlow(): Flow<*>

    fun selectedIdState(): MutableStateFlow<String?> = selectedIdFlow

    /**
     * Blocked while the pending request is not finished or while signing happens outside the app.
     */
    override fun isBlocked(): Boolean = pendingFlow.value?.takeIf { !it.finished } != null || externalSigning

    override fun onStopped() {
        // runGuarded reads this flag to report a CancellationException as a cancellation instead
        // of a failure.
        transactionStateHolder.isCancelled = true
    }

    /** Polls the account's seqno, two seconds apart and at most 60 times, until it reaches the target. */
    suspend fun awaitSeqno(account: AccountId, target: BigInteger) {
        // After 60 tries at 2000 ms apart, about 120 seconds, it returns without an error, and the
        // caller sends anyway; a null seqno from a failed fetch counts as not reached.
        repeat(60) {
            val current = withContext(Dispatchers.IO) { signer.fetchSeqno(account) }.value
            if (current != null && current >= target) return
            delay(2000L)
        }
    }

    /** Sends the remaining signed messages one by one, keeping the pending state in step with what went out. */
    suspend fun sendPending(reporter: RequestReporter, request: Owner2, state: RequestOptions2): String? {
        // Each pass sends the head of remaining. For three messages, the first success leaves two
        // in remaining with lastHash set to that hash, and the loop returns the final hash once
        // remaining is empty.
        var current = state
        while (true) {
            if (current.remaining.isEmpty()) return current.lastHash
            val item = current.remaining.first()
            val waitSeqno = item.waitSeqno
            if (waitSeqno != null) {
                // A message that carries waitSeqno is sent only after the account's seqno catches
                // up, so it follows the message signed before it.
                awaitSeqno(item.operation.source(), waitSeqno)
            }
            val result = withContext(Dispatchers.IO) { signer.sendTransaction(request, item) }
            val sendError = result.error
            if (sendError != null) {
                AppLog.logError(sendError)
                // When the failed message was waiting on a seqno, the unsent messages are dropped
                // but the hash already sent is kept, and the outcome is SendInterrupted.
                val status: ErrorStatus = if (item.waitSeqno != null) {
                    pendingFlow.value = RequestOptions2(request, emptyList(), current.lastHash)
                    SendInterrupted
                } else {
                    val aborted = sendError is SendAbortedError
                    val rejected = sendError is SendRejectedError
                    // For a batch, an aborted or rejected send also drops the rest, keeps lastHash
                    // and reports PartiallySent; the address is still tracked.
                    if ((aborted || rejected) && current.isBatch) {
                        pendingFlow.value = RequestOptions2(request, emptyList(), current.lastHash)
                        rememberAddress(request)
                        PartiallySent
                    } else if (rejected) {
                        pendingFlow.value = RequestOptions2(request, emptyList(), current.lastHash)
                        rememberAddress(request)
                        Rejected
                    } else if (aborted && current.lastHash == null) {
                        pendingFlow.value = RequestOptions2(request, emptyList(), null)
                        DappRequestHandler.sendStatus(sendError)
                    } else if (sendError is NetworkError || sendError is TimeoutError) {
                        pendingFlow.value = RequestOptions2(request, current.remaining, current.lastHash)
                        DappRequestHandler.sendStatus(sendError)
                    } else {
                        DappRequestHandler.sendStatus(sendError)
                    }
                }
                // The failure path clears the loading status, publishes and reports the status,
                // completes the request in the state holder and returns null to mark failure.
                statusFlow.tryEmit(Status3.None)
                resultFlow.tryEmit(status)
                reporter.reportStatus(status)
                transactionStateHolder.complete(request, status, null)
                return null
            }
            // The !! expects a result without an error to carry the hash.
            val hash = result.value!!
            AppLog.log("Tx hash $hash")
            current = RequestOptions2(request, current.remaining.drop(1), hash)
            pendingFlow.value = current
            rememberAddress(request)
        }
    }

    /**
     * signLedger uses this value as the time allowed for Ledger signing; the default null sets no
     * deadline.
     */
    open fun resolveFee(request: Owner2): Duration? = null

    fun pickResult(links: Links, status: ErrorStatus?, seqnoStatus: ErrorStatus?): ErrorStatus? {
        // When the selected account is relayed, the fee-based status is replaced: with a fundable
        // account present the seqno status is returned (possibly null), otherwise the seqno status
        // or InsufficientBalance. For example, with no seqno error and no fundable account, the
        // result is InsufficientBalance.
        val option = links.findAccount(selectedIdFlow.value)
        if (option != null && option.isRelayed()) {
            // Another enabled account that can cover its cost keeps the request going
            val fundable = links.accounts.any {
                val balance = it.balance.amount()
                // An account counts only when it is enabled and unlocked, has a known balance, and
                // its cost is at most that balance; cost 5 against balance 5 qualifies.
                it.enabled && !it.isLocked() && balance != null && it.cost.amount() <= balance
            }
            if (fundable) return seqnoStatus
            return seqnoStatus ?: InsufficientBalance
        }
        return status
    }

    /**
     * Same condition that cachedState computes as a flow.
     */
    fun isBusy(): Boolean = pendingFlow.value != null || statusFlow.value != Status3.None

    suspend fun deviceType(request: Owner2): DeviceModel2? {
        // Returns null for wallets other than Ledger, or when no model is stored for the wallet.
        if (!request.wallet.isLedger()) return null
        val model = ledgerModelOf(serviceClient, request.wallet.id) ?: return null
        // Maps by ordinal position, so any reordering of the model enum changes which DeviceModel2
        // comes back.
        return when (model.ordinal) {
            0 -> DeviceModel2.NanoS
            1 -> DeviceModel2.NanoSPlus
            2 -> DeviceModel2.NanoX
            3 -> DeviceModel2.Stax
            4 -> DeviceModel2.Flex
            5 -> DeviceModel2.NanoGen5
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Tracks the main account's chain and, when it differs, the fee account's chain, so it makes
     * one or two track calls.
     */
    open fun rememberAddress(request: Owner2) {
        val walletId = request.wallet.id
        val chain = request.account.network.chain()
        positionTracker.track(chain, walletId)
        val feeChain = request.feeAccount?.network?.chain()
        if (feeChain != null && feeChain != chain) {
            positionTracker.track(feeChain, walletId)
        }
    }

    fun resubmit(): Job? {
        val current = resultFlow.value
        // A non-retryable error stops the retry and returns null; a null result counts as
        // retryable.
        if (current != null && !isRetryable(current)) return null
        resultFlow.tryEmit(null)
        val pending = pendingFlow.value
        // An unfinished pending request is submitted again; otherwise the pending state is dropped
        // and a new key is emitted.
        if (pending != null && !pending.finished) {
            return submitTransaction(pending.request)
        }
        pendingFlow.value = null
        // A new key restarts the request flow from the beginning
        refreshKeyFlow.tryEmit(System.nanoTime().toString())
        return null
    }

    suspend fun handleError(error: Throwable) {
        // verifyError runs before logging, and resultFlow ends as Failed whatever the error was.
        verifyError(error)
        AppLog.logError(error)
        resultFlow.tryEmit(Failed)
    }

    fun resultState(): StateFlow<ErrorStatus?> = resultFlow

    open fun onStart() {}

    open fun onStop() {}

    /**
     * Builds a request from a generic payload: it parses the payload into an operation, estimates
     * the fee, reads the seqno and checks the balance drain against the energy account.
     */
    suspend fun estimateTransactions(request: TransactionRequest): Owner2 {
        val walletId = config.ids.walletId
        val wallet = serviceClient.findWallet(walletId) ?: error("Can't find wallet by id")
        val account = serviceClient.findAccount(wallet.id, config.ids.accountId) ?: error("Can't find account")
        // Token and native-asset accounts use the chain's native coin, and its accountId selects
        // the account that pays the energy cost.
        val coin = when (val asset = account.token.asset()) {
            is CoinAsset -> asset
            is Token, is NativeAsset -> asset.chainInfo().nativeCoin()
        }
        // A failed lookup becomes null, and a null energy account skips the drain check below.
        val energyAccount = runCatching { serviceClient.findAccount(walletId, coin.accountId) }.getOrNull()
        val parsed = request.payload.toOperation(account.address())
        parsed.error?.let { throw it }
        val operation = parsed.value!!
        // The fee estimate and the seqno fetch run one after the other inside a single IO block.
        val (feeResult, seqnoResult) = withContext(Dispatchers.IO) {
            signer.estimateFee(operation) to signer.fetchSeqno(account.address())
        }
        val feeError = feeResult.error
        val feeErrorStatus = if (feeError != null) DappRequestHandler.feeStatus(feeError) else null
        if (feeError != null) AppLog.logError(feeError)
        val seqnoError = seqnoResult.error
        val seqnoErrorStatus = if (seqnoError != null) DappRequestHandler.sendStatus(seqnoError) else null
        if (seqnoError != null) AppLog.logError(seqnoError)
        // The drain check sets InsufficientBalance when it returns a reason, or the send status of
        // its error when it fails.
        val drainStatus: ErrorStatus? = if (energyAccount == null) {
            null
        } else {
            val drain = signer.checkDrain(
                operation.source(),
                energyAccount.address(),
                operation.amount(),
                false,
                feeResult.value,
                DrainPolicy.DrainOrError,
            )
            val drainError = drain.error
            if (drainError != null) {
                AppLog.logError(drainError)
                DappRequestHandler.sendStatus(drainError)
            } else {
                val reason = drain.value?.reason
                if (reason != null) {
                    checkDrainReason(reason)
                    InsufficientBalance
                } else {
                    null
                }
            }
        }
        // The first non-null status wins: a seqno error with a good fee and no drain problem
        // yields the seqno status.
        val status = feeErrorStatus ?: seqnoErrorStatus ?: drainStatus
        resultFlow.tryEmit(status)
        AppLog.log("Fee: ${feeResult.value}")
        AppLog.log("Nonce: ${seqnoResult.value}")
        val links = Links(
            account = energyAccount,
            fee = if (feeErrorStatus == null) feeResult.value!! else null,
            error = status,
        )
        // The seqno is null when its fetch failed, which later makes submitTransaction emit the
        // links error.
        val seqno = if (seqnoErrorStatus == null) seqnoResult.value!! else null
        return Owner2(config, RequestConfigOwner(operation), wallet, account, links, seqno)
    }

    fun statusState(): StateFlow<Status3> = statusFlow

    override fun statusState(): StateFlow<Status3> = statusFlow

    /**
     * Builds a message-signing request and flags NotSupportedByDevice when the Ledger cannot
     * handle the sign kind.
     */
    suspend fun prepareMessage(request: InstructionsArg): Owner2 {
        val wallet = serviceClient.findWallet(config.ids.walletId) ?: error("Can't find wallet by id")
        val account = serviceClient.findAccount(wallet.id, config.ids.accountId) ?: error("Can't find account")
        val address = account.address()
        var text = request.payload
        // Ordinal 0 maps to Default, 1 and 2 to Legacy, 3 to TypedMessage, and 4 and 5 to
        // Transaction; only ordinal 3 is parsed as typed data.
        val kind = when (request.method.ordinal) {
            0 -> SignKind.Default
            1, 2 -> SignKind.Legacy
            3 -> SignKind.TypedMessage
            4, 5 -> SignKind.Transaction
            else -> throw NoWhenBranchMatchedException()
        }
        if (request.method.ordinal == 3) {
            val typed = parseTypedData(text) ?: throw IllegalArgumentException("Typed data cannot be read")
            // Typed data must target the account's own chain, otherwise the call throws.
            if (!typed.isForChain(account.address().networkId.toChain())) {
                error("Typed data is addressed to another chain")
            }
            text = typed.message as String
        } else {
            // Hex-encoded text is shown decoded when it is valid UTF-8
            val decoded = if (text.startsWith("0x")) {
                val hex = text.removePrefix("0x")
                // An odd number of hex digits cannot form whole bytes, so the text is left
                // unchanged.
                if (hex.length % 2 == 0) {
                    try {
                        // For example, "0x6869" becomes the bytes 0x68 and 0x69 and then the text
                        // "hi"; a bad hex digit throws NumberFormatException and keeps the
                        // original text.
                        val bytes = ByteArray(hex.length / 2) { index ->
                            hex.substring(index * 2, index * 2 + 2).toInt(16).toByte()
                        }
                        // newDecoder reports malformed input by throwing, so text that is not
                        // valid UTF-8 stays in its hex form.
                        Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString()
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            if (decoded != null) text = decoded
        }
        val message = AccountMessage(text, kind, address)
        // The request is still returned when the device lacks support; the problem shows only in
        // resultFlow.
        val status = if (wallet.isLedger() && !supportsSignKind(account.address().networkId.toChain(), kind)) {
            NotSupportedByDevice
        } else {
            null
        }
        resultFlow.tryEmit(status)
        return Owner2(config, MessageOperation(message), wallet, account, seqno = null)
    }

    /**
     * Wraps request building in an Emulate report, reports success when resultFlow holds no status
     * and otherwise reports that status with the request's message hash.
     */
    suspend fun runGuarded(block: suspend () -> Owner2?): Owner2? {
        val holder = transactionStateHolder
        val reporter = holder.startReport(Action.Emulate, null, holder.messageHash())
        try {
            val request = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                reporter.reportError(Failed, transactionStateHolder.messageHash(), e)
                throw e
            }
            val status = resultFlow.value
            val hash = transactionStateHolder.messageHash(meta = request?.meta)
            if (status == null) {
                reporter.reportSuccess(hash)
            } else {
                reporter.reportStatus(status, hash)
            }
            return request
        } catch (e: Throwable) {
            // A cancellation counts as cancelled only after onStopped set isCancelled; every other
            // throwable is reported as a failure and rethrown.
            if (holder.isCancelled && e is CancellationException) {
                reporter.reportCancelled()
            } else {
                reporter.reportFailure(e)
            }
            throw e
        }
    }

    /**
     * Builds a transfer request. Unlike estimateTransactions, a missing energy account throws
     * here, and the fee, seqno and drain calls run on the caller's dispatcher.
     */
    suspend fun estimateTransfer(request: TransferRequest): Owner2 {
        val walletId = config.ids.walletId
        val wallet = serviceClient.findWallet(walletId) ?: error("Can't find wallet by id")
        val account = serviceClient.findAccount(walletId, config.ids.accountId) ?: error("Can't find account")
        val coin = when (val asset = account.token.asset()) {
            is CoinAsset -> asset
            is Token, is NativeAsset -> asset.chainInfo().nativeCoin()
        }
        val energyAccount = serviceClient.findAccount(walletId, coin.accountId)
            ?: error("Can't find energy account by id")
        val tokenTransfer = request.tokenTransfer
        val payload = request.payload
        // A token transfer is accepted only when the first message body is a TokenTransferBody
        // whose contract matches the account's token contract, ignoring case; an account without a
        // token always fails this test.
        val transfer: Transfer2 = if (tokenTransfer != null) {
            val body = payload.messages.firstOrNull()?.body
            val target = (body as? TokenTransferBody)?.contract?.raw
            val ownContract = (account.token.asset() as? Token)?.contract?.raw
            if (ownContract == null || !ownContract.equals(target, ignoreCase = true)) {
                error("The token transfer calls another contract")
            }
            Transfer2(
                account.address(),
                tokenTransfer.amount,
                false,
                ContractAddress.parse(account.address().networkId.toChain(), tokenTransfer.destination),
            )
        } else {
            val parsed = payload.toOperation(account.address())
            parsed.error?.let { throw it }
            // Without a token transfer, the parsed operation must itself be a Transfer2.
            parsed.value!! as? Transfer2 ?: error("Transfer operation does not bind to a transfer")
        }
        val commentKey = request.commentKey?.let { CommentKey(it, "") }
        val comment = transfer.comment
        // Encryption runs only when both a comment key and a comment exist, and the payload is
        // sized from the comment's UTF-8 byte length.
        val encrypted = if (commentKey == null || comment == null) {
            null
        } else {
            val length = comment.encodeToByteArray().size
            val address = account.address()
            withContext(Dispatchers.Default) { signer.buildCommentPayload(length, address, commentKey) }
        }
        val commentError = encrypted?.error
        val commentStatus = if (commentError != null) {
            AppLog.logError(commentError)
            DappRequestHandler.planStatus(commentError)
        } else {
            null
        }
        // When encryption ran, the plain comment is removed; if it failed, the value is null and
        // the original payload is kept.
        val prepared = transfer.copy(
            sendMax = request.sendMax ?: false,
            comment = if (encrypted == null) comment else null,
            payload = encrypted?.value ?: transfer.payload,
        )
        val feeResult = signer.estimateFee(prepared)
        val feeError = feeResult.error
        val feeErrorStatus = if (feeError != null) {
            AppLog.logError(feeError)
            DappRequestHandler.feeStatus(feeError)
        } else {
            null
        }
        val seqnoResult = signer.fetchSeqno(account.address())
        val seqnoError = seqnoResult.error
        val seqnoStatus = if (seqnoError != null) {
            AppLog.logError(seqnoError)
            DappRequestHandler.sendStatus(seqnoError)
        } else {
            null
        }
        val drain = signer.checkDrain(
            prepared.from,
            energyAccount.address(),
            prepared.amount,
            prepared.sendMax,
            feeResult.value,
            DrainPolicy.DrainOrError,
        )
        val drainError = drain.error
        val drainInfo = drain.value
        val drainStatus: ErrorStatus? = if (drainError != null) {
            AppLog.logError(drainError)
            DappRequestHandler.sendStatus(drainError)
        } else {
            val reason = drainInfo?.reason
            if (reason != null) {
                checkDrainReason(reason)
                InsufficientBalance
            } else {
                null
            }
        }
        // The drain result can lower the amount, and when it drains everything, sendMax becomes
        // true.
        val adjusted = if (drainInfo != null) {
            prepared.copy(amount = drainInfo.amount, sendMax = prepared.sendMax || drainInfo.drainsAll)
        } else {
            prepared
        }
        // Priority runs comment, fee, seqno, then drain.
        val status = commentStatus ?: feeErrorStatus ?: seqnoStatus ?: drainStatus
        // In-app requests get simple links; other origins load account links on IO using the
        // recipient, amount, comment and drain flag.
        val links = if (config.origin is InAppOrigin) {
            Links(account = energyAccount, fee = feeResult.value)
        } else {
            val drainsAll = prepared.sendMax && drainInfo != null && drainInfo.drainsAll
            withContext(Dispatchers.IO) {
                processor.loadLinks(
                    energyAccount,
                    feeResult.value,
                    account,
                    walletId,
                    prepared.recipient.raw,
                    prepared.amount,
                    comment,
                    drainsAll,
                )
            }
        }
        val updated = links.copy(error = status)
        val hasRelayed = updated.accounts.any { it.isRelayed() }
        // With a relayed account present, the unadjusted transfer stays main and the
        // drain-adjusted one goes into the relayed slot; otherwise the adjusted transfer is main.
        val main = if (!hasRelayed) adjusted else prepared
        resultFlow.tryEmit(pickResult(updated, status, seqnoStatus))
        AppLog.log("Fee: ${feeResult.value}")
        AppLog.log("Nonce: ${seqnoResult.value}")
        val seqno = seqnoResult.value
        return Owner2(
            config,
            RequestConfigOwner(main, relayed = if (hasRelayed) adjusted else null),
            wallet,
            account,
            updated,
            seqno,
        )
    }

    /**
     * Shared failure path for signing: it clears loading, publishes and reports the plan status,
     * and completes the request without a hash.
     */
    fun reportFailure(reporter: RequestReporter, planError: PlanError, request: Owner2) {
        AppLog.logError(planError)
        statusFlow.tryEmit(Status3.None)
        val status = DappRequestHandler.planStatus(planError)
        resultFlow.tryEmit(status)
        reporter.reportStatus(status)
        transactionStateHolder.complete(request, status, null)
    }

    /**
     * By default the wallet id serves as the hash.
     */
    open fun getTxHash(request: Owner2): String = request.wallet.id

    suspend fun broadcastSigned(reporter: RequestReporter, request: Owner2, account: AccountId, signed: String): String? {
        // signed must be a JSON object with "transaction" and "signature"; getValue throws when a
        // key is absent.
        val boc = (Json.parseToJsonElement(signed).jsonObject.getValue("transaction")).jsonPrimitive.content
        val result = withContext(Dispatchers.IO) { signer.sendBoc(account, boc) }
        val sendError = result.error
        if (sendError != null) {
            AppLog.logError(sendError)
            // Only an aborted send clears externalSigning; other errors leave it set.
            if (sendError is SendAbortedError) {
                externalSigning = false
            }
            statusFlow.tryEmit(Status3.None)
            val status = DappRequestHandler.sendStatus(sendError)
            resultFlow.tryEmit(status)
            reporter.reportStatus(status)
            return null
        }
        rememberAddress(request)
        // The returned JSON holds only the signature, and a null return marks failure.
        val signature = Json.parseToJsonElement(signed).jsonObject.getValue("signature")
        val map = LinkedHashMap<String, JsonElement>()
        map["signature"] = signature
        return JsonObject(map).toString()
    }

    @Throws(WrapperException::class)
    suspend fun signOperations(
        reporter: RequestReporter,
        operations: RequestConfigOwner,
        request: Owner2,
        fee: Fee,
        seqno: BigInteger,
    ): List<SignedMessage>? {
        // Ledger wallets go to signLedger and refresh balances only when it succeeds. Software
        // signing uses consecutive seqnos: with seqno 10 and two extra messages, the extras use 10
        // and 11 and the main batch uses 12.
        prepareAccount(operations.main.source())
        if (request.wallet.isLedger()) {
            val signed = signLedger(reporter, operations, request, fee, seqno) ?: return null
            refreshBalances()
            return signed
        }
        val key = loadSigningKey(request)
        val transferRequest = request.context.request as? TransferRequest
        val commentKey = transferRequest?.commentKey
        // Any of the three encrypted body types supplies the cipher text to encrypt again with the
        // signing key.
        val cipherText = when (val body = transferRequest?.payload?.messages?.firstOrNull()?.body) {
            is EncryptedTextBody -> body.cipherText
            is EncryptedPayloadBody -> body.cipherText
            is EncryptedCommentBody -> body.cipherText
            else -> null
        }
        var main = operations.main
        if (main is Transfer2 && commentKey != null && cipherText != null) {
            val from = main.from
            val encrypted = withContext(Dispatchers.Default) {
                signer.encryptPayload(cipherText, from, CommentKey(commentKey, ""), key)
            }
            val encryptError = encrypted.error
            if (encryptError != null) {
                reportFailure(reporter, encryptError, request)
                return null
            }
            // The encrypted payload replaces the comment on the main transfer.
            main = (operations.main as Transfer2).copy(comment = null, payload = encrypted.value!!)
        }
        var currentSeqno = seqno
        // Extra messages take the seqnos before the main batch
        val signedExtras = request.extraMessages.map { extra ->
            val result = withContext(Dispatchers.IO) {
                // The return inside map is non-local, so a signing error ends signOperations
                // itself with null.
                signer.signOperations(listOf(extra.operation), extra.fee, currentSeqno, key)
            }
            val signError = result.error
            if (signError != null) {
                reportFailure(reporter, signError, request)
                return null
            }
            currentSeqno = currentSeqno.add(BigInteger.ONE) as BigInteger
            SignedMessage(extra.operation, result.value!!.signatures.first())
        }
        // A missing batch means just the main operation, and only the first signature is kept for
        // it.
        val batch = operations.batch ?: listOf(main)
        val result = withContext(Dispatchers.IO) { signer.signOperations(batch, fee, currentSeqno, key) }
        val batchError = result.error
        if (batchError != null) {
            reportFailure(reporter, batchError, request)
            return null
        }
        val signature = result.value!!.signatures.first()
        val meta = request.meta
        // Request metadata goes only on the main message, after the extras.
        return signedExtras + SignedMessage(main, signature, meta?.info?.title, meta?.id, meta?.hash, meta?.amount)
    }

    @Throws(WrapperException::class)
    suspend fun signLedger(
        reporter: RequestReporter,
        operations: RequestConfigOwner,
        request: Owner2,
        fee: Fee,
        seqno: BigInteger,
    ): List<SignedMessage>? {
        // Encrypted comments and batches on chains other than Ton are refused through
        // reportFailure before the device is contacted.
        val transferRequest = request.context.request as? TransferRequest
        if (transferRequest?.commentKey != null) {
            val cipherText = when (val body = transferRequest.payload?.messages?.firstOrNull()?.body) {
                is EncryptedTextBody -> body.cipherText
                is EncryptedPayloadBody -> body.cipherText
                is EncryptedCommentBody -> body.cipherText
                else -> null
            }
            if (cipherText != null) {
                reportFailure(reporter, LedgerSignError("Encrypted comments cannot be signed on Ledger"), request)
                return null
            }
        }
        val timeout = resolveFee(request)
        // A timeout of zero or less throws before signing starts.
        if (timeout != null && !timeout.isPositive()) {
            throw WrapperException()
        }
        val deadline = if (timeout != null) TimeSource.Monotonic.markNow() + timeout else null
        val main = operations.main
        var messages = operations.batch ?: emptyList()
        // A batch needs more than one message; otherwise only the main operation is signed.
        val isBatch = messages.size > 1
        if (isBatch && main.source().networkId.toChain() !is TonChain) {
            reportFailure(reporter, LedgerSignError("Batched messages cannot be signed on Ledger"), request)
            return null
        }
        if (!isBatch) {
            messages = listOf(main)
        }
        val extras = request.extraMessages.map { it.operation to it.fee }
        // Extras take seqno plus their index, and main messages follow them: with seqno 10, one
        // extra and two messages, the seqnos are 10, 11 and 12.
        val extraRequests = extras.mapIndexed { index, (operation, extraFee) ->
            LedgerSignRequest(operation, extraFee, seqno.add(BigInteger(index)) as BigInteger, deadline)
        }
        val mainRequests = messages.mapIndexed { index, operation ->
            LedgerSignRequest(operation, fee, seqno.add(BigInteger(extras.size + index)) as BigInteger, deadline)
        }
        val all = extraRequests + mainRequests
        val signatures = withLedger { ledgerSigningService.signBatch(request, all) }
        // Fewer or more signatures than requests throws, because results are matched by position.
        if (signatures.size != all.size) {
            error("Ledger returned ${signatures.size} signatures for ${all.size} transactions")
        }
        // Finishing at or after the deadline throws, even though the signatures were produced.
        if (deadline != null && !deadline.elapsedNow().isNegative()) {
            throw WrapperException()
        }
        val signedExtras = extras.mapIndexed { index, (operation, _) ->
            SignedMessage(operation, signatures[index])
        }
        val signedMain = messages.mapIndexed { index, operation ->
            val position = extras.size + index
            val meta = if (index == 0) request.meta else null
            // Every message after the first waits for the seqno of the one before it
            val waitFor = if (index > 0) seqno.add(BigInteger(position)) as BigInteger else null
            SignedMessage(operation, signatures[position], meta?.info?.title, meta?.id, meta?.hash, meta?.amount, waitFor)
        }
        return signedExtras + signedMain
    }

    /**
     * Starts signing and sending in mainScope, or returns null after writing the reason to
     * resultFlow.
     */
    fun submitTransaction(request: Owner2): Job? {
        if (statusFlow.value != Status3.None) return null
        // An unfinished pending request takes precedence over the argument.
        val target = pendingFlow.value?.takeIf { !it.finished }?.request ?: request
        when (val operation = target.operation) {
            is MessageOperation -> {
                statusFlow.tryEmit(Status3.Loading)
                return mainScope.launch { encodeTransactions(target, operation.message, null) }
            }

            is RequestConfigOwner -> {
                val option = selectedAccount(target)
                val links = target.links
                if (option != null) {
                    // A selected account that is disabled, locked, without a balance, or with a
                    // cost above its balance stops the submission with InsufficientBalance.
                    if (!option.enabled || option.isLocked()) {
                        resultFlow.tryEmit(InsufficientBalance)
                        return null
                    }
                    val balance = option.balance.amount()
                    if (balance == null || option.cost.amount() > balance) {
                        resultFlow.tryEmit(InsufficientBalance)
                        return null
                    }
                }
                // Relayed sending needs a preview in the links and skips local signing.
                if (option != null && option.isRelayed()) {
                    val preview = links.preview
                    if (preview == null) {
                        resultFlow.tryEmit(Failed)
                        return null
                    }
                    statusFlow.tryEmit(Status3.Loading)
                    return mainScope.launch { signer.sendRelayed(target, operation.resolve(option), preview) }
                }
                val resolved = RequestConfigOwner(operation.resolve(option), operation.batch)
                // The fee comes from the request and then from the links; when both are absent,
                // the links error, or Failed, is emitted.
                val fee = target.fee ?: links.fee ?: run {
                    resultFlow.tryEmit(links.error ?: Failed)
                    return null
                }
                val seqno = target.seqno ?: run {
                    resultFlow.tryEmit(links.error ?: Failed)
                    return null
                }
                // onSending runs before the status turns Loading and the job starts.
                transactionStateHolder.onSending(target)
                statusFlow.tryEmit(Status3.Loading)
                return mainScope.launch {
                    val reporter = transactionStateHolder.startReport(
                        Action.Send,
                        null,
                        transactionStateHolder.messageHash(meta = target.meta),
                    )
                    // A null from signing means the failure was already reported.
                    val signed = signOperations(reporter, resolved, target, fee, seqno) ?: return@launch
                    sendPending(reporter, target, RequestOptions2(target, signed, null))
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun encodeTransactions(request: Owner2, message: AccountMessage, instructions: InstructionsArg?): Any? {
        // Without instructions, only the message text is signed on the Ledger.
        if (instructions == null) {
            return ledgerSigningService.signMessage(request.wallet.id, message.account, message.kind, message.text)
        }
        // The payload must be a JSON array of strings; each signed result is encoded and returned
        // under "transactions".
        val transactions = Json.parseToJsonElement(instructions.payload).jsonArray.map { it.jsonPrimitive.content }
        val signed = ledgerSigningService.signTransactions(request.wallet.id, message.account, transactions)
        val items = signed.map { JsonPrimitive(encodeBoc(it)) }
        val map = LinkedHashMap<String, JsonElement>()
        map["transactions"] = JsonArray(items)
        return JsonObject(map).toString()
    }

    suspend fun signTransactionsJson(payload: String, account: AccountId, priceQuery: PriceQuery): Any? {
        val transactions = Json.parseToJsonElement(payload).jsonArray.map { it.jsonPrimitive.content }
        val signed = ArrayList<String>(transactions.size)
        for (transaction in transactions) {
            // Stops at the first null result, or returns the first result that has no value.
            val result = signer.signPayload(transaction, SignKind.Transaction, account, priceQuery) ?: return null
            val value = result.value ?: return result
            signed.add(value)
        }
        val items = signed.map { JsonPrimitive(encodeBoc(it)) }
        val map = LinkedHashMap<String, JsonElement>()
        map["transactions"] = JsonArray(items)
        return SignResult(JsonObject(map).toString(), null)
    }

    @Throws(WrapperException::class)
    suspend fun loadSigningKey(request: Owner2): SigningKey {
        val key = resolveSigningKey(request)
        refreshBalances()
        return key
    }

    @Throws(WrapperException::class)
    open suspend fun resolveSigningKey(request: Owner2): SigningKey =
        SoftwareSigningKey(fetchPriceQuery(request.wallet.id))

    fun busyState(): StateFlow<Boolean> = cachedState

    /** Keeps the selection fixed while a request is queued or in flight. */
    fun onAccountSelected(option: AccountRef) {
        // The choice is saved per wallet through historyStore.
        if (isBusy()) return
        selectedIdFlow.value = option.id()
        historyStore.saveSelection(config.ids.walletId, option.toSetting())
    }

    /**
     * Looks up the selected id in the request's links, so the result can be null.
     */
    fun selectedAccount(request: Owner2): AccountRef? = request.links.findAccount(selectedIdFlow.value)

    companion object {
        @JvmStatic
        fun checkDrainReason(reason: DrainReason) {
            when (reason) {
                else -> Unit
            }
        }

        @JvmStatic
        fun statusOf(error: Throwable): ErrorStatus {
            if (error is StatusException) {
                return error.status()
            }
            if ((error as? LedgerFailureException)?.reason is DeviceUnsupportedError) {
                return NotSupportedByDevice
            }
            return Failed
        }
    }
}
