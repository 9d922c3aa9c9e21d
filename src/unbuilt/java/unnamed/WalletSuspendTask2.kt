/*
 * Runs one of several suspend jobs chosen by the private kind byte, which the chosen constructor
 * fixes: loading browser data, sending a transaction, estimating a transfer fee, building a ramp
 * form, reading balances, checking account minimums, or running emulations. Each constructor
 * stores its arguments in the untyped slots, and the matching method casts them back, so a slot's
 * meaning depends on kind. invoke takes one receiver and casts it to a FlowCollector for the
 * browser job or to a CoroutineScope for jobs that start parallel async work. The send and ramp
 * jobs ignore the receiver. Side-effect jobs return Unit; the others return a value or null.
 */
package unnamed

import com.peldevex.icu.Coins
import com.peldevex.wallet.data.browser.entities.BrowserDataEntity
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** One suspend task whose work is picked by [kind]; the slots below hold that kind's arguments. */
@Suppress("UNCHECKED_CAST")
class WalletSuspendTask2 private constructor(private val kind: Byte) {
    /**
     * Shared argument slots; a constructor fills only the slots its kind reads, and the rest stay
     * null.
     */
    private var source: Any? = null
    private var label: Any? = null
    private var items: Any? = null
    private var extra: Any? = null
    private var payload: Any? = null
    private var owner: Any? = null
    private var callback: Any? = null
    private var holder: Any? = null

    /**
     * Kind 1, for fetchEntity: the repository goes in source, the strings and locale in label,
     * items and extra, and the three callbacks in payload, callback and holder.
     */
    constructor(
        repository: BrowserRepository,
        query: String,
        locale: Locale,
        region: String,
        onLoading: () -> Unit,
        browserSource: BrowserSource,
        onLoaded: (Boolean) -> Unit,
        onCached: () -> Unit
    ) : this(1) {
        source = repository
        label = query
        items = locale
        extra = region
        payload = onLoading
        owner = browserSource
        callback = onLoaded
        holder = onCached
    }

    /**
     * Kind 6, for fetchPairs; a non-null fee in label makes that job skip its first emulation.
     */
    constructor(
        fee: Fee?,
        messages: ArrayList<*>,
        emulator: Emulator,
        nativeMessages: ArrayList<*>,
        nativeAsset: NativeAsset,
        transfer: TokenTransferData,
        wallet: Wallet
    ) : this(6) {
        label = fee
        items = messages
        extra = emulator
        payload = nativeMessages
        owner = nativeAsset
        callback = transfer
        holder = wallet
    }

    /**
     * Kind 3, for fetchFeesFor, which reads only holder.
     */
    constructor(viewModel: RampViewModel) : this(3) {
        holder = viewModel
    }

    /**
     * Generic form, used for kinds 0 and 2, which have no dedicated constructor; the values must
     * match the casts in runOwner or fetchTokens, or invoke fails with ClassCastException.
     */
    constructor(owner: Any?, callback: Any?, holder: Any?, kind: Byte) : this(kind) {
        this.owner = owner
        this.callback = callback
        this.holder = holder
    }

    constructor(
        recipient: String,
        sender: String,
        amount: LargeInteger,
        client: ChainClient,
        feeRequest: FeeRequest
    ) : this(5) {
        extra = recipient
        payload = sender
        owner = amount
        callback = client
        holder = feeRequest
    }

    constructor(assets: List<WalletAsset>, repository: BalanceRepository) : this(4) {
        callback = assets
        holder = repository
    }

    /**
     * Kinds 0 and 3 ignore receiver; any kind outside 0 to 5 falls through to fetchPairs.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0.toByte() -> runOwner()
            1.toByte() -> fetchEntity(receiver as FlowCollector<BrowserDataEntity>)
            2.toByte() -> fetchTokens(receiver as CoroutineScope)
            3.toByte() -> fetchFeesFor()
            4.toByte() -> fetchBalances(receiver as CoroutineScope)
            5.toByte() -> fetchAddresses(receiver as CoroutineScope)
            else -> fetchPairs(receiver as CoroutineScope)
        }
    }

    /**
     * Emits the cached entry first, if there is one, and calls onCached; then it calls onLoading
     * and loads fresh data. The collector therefore sees zero, one or two values.
     */
    private suspend fun fetchEntity(collector: FlowCollector<BrowserDataEntity>): Any? {
        val repository = source as BrowserRepository
        val query = label as String
        val locale = items as Locale
        val region = extra as String
        // The cache key combines query, locale and region, so a change to any of them misses the
        // cache.
        val cached = repository.cache.get(BrowserRepository.cacheKey(query, locale, region)) as BrowserDataEntity?
        if (cached != null) {
            val onCached = holder as () -> Unit
            collector.emit(cached)
            onCached()
        }
        (payload as () -> Unit)()
        val loaded = repository.load(query, owner as BrowserSource, locale, region) as BrowserDataEntity?
        if (loaded != null) {
            collector.emit(loaded)
        }
        (callback as (Boolean) -> Unit)(loaded != null)
        return Unit
    }

    /**
     * Sends the request inside a tracing span. A local signer sends through runSending; any other
     * signer is loaded first and sends on the io dispatcher. On success it may wait for
     * confirmation, then broadcasts the hash and completes the span.
     */
    private suspend fun runOwner(): Any? {
        val model = owner as SendViewModel
        try {
            val tracer = model.tracer
            val span = tracer.startSpan(tracer.newContext(), null, null)
            try {
                val request = callback as SendRequest
                val form = holder as SendForm
                // Only a send started from the transactions screen keeps its source.
                val screenSource = (request.details.source as? ScreenSource)
                    ?.takeIf { it.screen == Screen.Transactions }
                val result = if (request.signer.isLocal()) {
                    runSending { model.sendLocally(request, form, screenSource) }
                } else {
                    val signer = model.loadSigner(request.signer.id)
                    withContext(AppDispatchers.io) { model.sendWithSigner(screenSource, form, signer) }
                }
                val hash = result?.hash
                // A null result and a result without a hash are handled alike: the status resets,
                // and the failure comes from the result's error or is UnknownFailure.
                if (hash == null) {
                    result?.error?.let { ErrorReporter.report(it) }
                    model.statusFlow.tryEmit(SendStatus.None)
                    val failure = result?.error?.let { failureFor(it) } ?: UnknownFailure
                    model.failureFlow.tryEmit(failure)
                    span.abort(failure)
                    return Unit
                }
                model.prepare()
                var sentHash: String = hash
                if (request.details.options.requiresConfirmation()) {
                    model.awaitingConfirmation = true
                    // confirm receives the span; a null return ends the task with no broadcast and
                    // no Done status, while awaitingConfirmation stays true.
                    sentHash = model.confirm(span, request, form.selection.asset, hash) ?: return Unit
                }
                model.broadcast(sentHash)
                span.complete()
            } catch (e: Throwable) {
                // The span is marked cancelled only when the tracer's cancelOnCancellation flag is
                // set; otherwise the throwable is recorded as an error. It is rethrown in both
                // cases.
                if (tracer.cancelOnCancellation && e is CancellationException) {
                    span.cancel()
                } else {
                    span.recordError(e)
                }
                throw e
            }
        } catch (e: Throwable) {
            // Receives whatever the inner block rethrows, after the span has been marked, and
            // turns it into a reset status and a failure, returning Unit instead of propagating.
            model.statusFlow.tryEmit(SendStatus.None)
            model.verifyError(e)
            ErrorReporter.report(e)
            model.failureFlow.tryEmit(SendViewModel.failureOf(e))
            return Unit
        }
        // Reached only after a broadcast; Done stays the emitted status for 1500 ms before reset
        // and close run.
        model.statusFlow.tryEmit(SendStatus.Done)
        delay(1500L)
        model.reset()
        model.close()
        return Unit
    }

    /**
     * The balance lookup runs in parallel with fee estimation; both estimator paths add an extra
     * fee computed from the estimated fee and that balance.
     */
    private suspend fun fetchTokens(scope: CoroutineScope): Any? {
        val transfer = owner as TransferData
        val estimator = callback as FeeEstimator
        val amount = holder as LargeInteger
        val balance = scope.async { estimator.balanceOf(transfer) }
        if (isBatchSupported(transfer.token.network.chain)) {
            // The batch estimator takes (chain, isToken, amount), while the single one below takes
            // (chain, amount, isToken).
            val fee = estimator.batchEstimator.estimate(
                transfer.token.network.chain,
                transfer is TokenTransferData,
                amount
            )
            val feeAmount = fee.amount
            val extraFee = estimator.extraFee(transfer, fee, balance.await())
            // For example, a fee amount of 100 with an extra fee of 20 returns the fee with amount
            // 120.
            return fee.withAmount(feeAmount.plus(extraFee) as LargeInteger)
        }
        val fee = estimator.singleEstimator.estimate(
            transfer.token.network.chain,
            amount,
            transfer is TokenTransferData
        )
        val feeAmount = fee.amount
        val extraFee = estimator.extraFee(transfer, fee, balance.await())
        return fee.withAmount(feeAmount.plus(extraFee) as LargeInteger)
    }

    /**
     * Loads the offer for the view model's params, picks a payment method and currency, and emits
     * a RampFormState. Any failure except cancellation is reported and emits RampErrorState
     * instead.
     */
    private suspend fun fetchFeesFor(): Any? {
        val viewModel = holder as RampViewModel
        val state = viewModel.state
        val params = viewModel.params
        try {
            val offer = viewModel.offerRepository.loadOffer(params.walletId, params.type, params.asset, params.fiat)
            // The requested method id wins; otherwise the first method is used. With no methods it
            // throws, and the catch below turns that into RampErrorState.
            val method = offer.paymentMethods.firstOrNull { it.info.id == params.paymentMethod }
                ?: offer.paymentMethods.firstOrNull()
                ?: throw IllegalStateException("No payment method for " + params.asset)
            val options = method.options
            // The fiat code comes from params, or else from the settings currency. If no option
            // has that code, the first option's currency replaces it. With no options, fiat is
            // unchanged and matchingOptions is empty.
            var fiat = params.fiat ?: viewModel.settings.currency.code
            // Fall back to the first offered currency when the wanted one is not available.
            if (options.none { it.currency == fiat }) {
                options.firstOrNull()?.currency?.let { fiat = it }
            }
            val matchingOptions = options.filter { it.currency == fiat }
            val account = viewModel.accountRepository.findAccount(params.walletId, params.asset)
            // Empty when there is no account or the account has no contract.
            val address = account?.contract?.address ?: ""
            val sellAmount: Coins? = if (params.type == RampType.RampOff && account != null) {
                coinsOf(9, account.state.balance.value())
            } else {
                null
            }
            val sellLabel = if (params.type == RampType.RampOff && account != null) account.label else null
            // Only for RampOn: the smallest positive, parseable minimum limit among the matching
            // options, rounded up to a whole number. For example, the limits "0", "12.3", "abc"
            // and "15" give "13". The result is null when no limit qualifies.
            val minAmount = if (params.type == RampType.RampOn) {
                matchingOptions.mapNotNull { it.limit?.min?.toBigDecimalOrNull() }
                    .filter { it.compareTo(BigDecimal.ZERO) > 0 }
                    .minOrNull()
                    ?.setScale(0, RoundingMode.CEILING)
                    ?.toPlainString()
            } else {
                null
            }
            // A failed currency lookup yields an empty list, so each asset falls back to its
            // network code as name and an empty icon.
            val currencies = runCatching { viewModel.currencyRepository.getCurrencies(params.walletId) }
                .getOrDefault(emptyList())
            val currencyByCode = currencies.associateBy { it.code }
            // toSet keeps the first occurrence of each network in order, so the assets stay
            // distinct and ordered as in the options.
            val assets = matchingOptions.map { it.network }.toSet().toList().map { network ->
                val currency = currencyByCode[network.code]
                AssetItem(
                    AssetInfo(network.code, currency?.name ?: network.code, currency?.icon ?: "", false),
                    null,
                    null
                )
            }
            state.tryEmit(
                screenStateOf(
                    RampFormState(
                        params.type, offer.id, offer.name ?: "", method.info, fiat, offer.id, offer.version,
                        address, sellAmount, sellLabel, assets, null, false, false, false, null, null, false,
                        null, null, "", minAmount
                    )
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not reported as a ramp error.
            throw e
        } catch (e: Throwable) {
            ErrorReporter.report(e)
            state.tryEmit(RampErrorState)
        }
        return Unit
    }

    /**
     * Fetches all native balances in one async call and token balances with one async call per
     * wallet address, then returns one WalletAssetBalance per asset in input order.
     */
    private suspend fun fetchBalances(scope: CoroutineScope): Any? {
        val assets = callback as List<WalletAsset>
        val repository = holder as BalanceRepository
        val nativeBalances = scope.async { repository.nativeBalances(assets) }
        // One request per wallet for all of its tokens.
        val tokenBalances = assets.mapNotNull { walletAsset ->
            (walletAsset.asset as? TokenAsset)?.let { walletAsset.wallet.address to it.token.address }
        }.groupBy({ it.first }, { it.second }).mapValues { (address, tokens) ->
            scope.async { repository.tokenBalances(address, tokens) }
        }
        // Awaiting the same Deferred again returns its stored result. For example, two tokens on
        // wallet A and one on wallet B make exactly two token requests.
        return assets.map { walletAsset ->
            val balance = when (val asset = walletAsset.asset) {
                is NativeAsset -> LargeInteger.fromLong(
                    nativeBalances.await().getValue(walletAsset.wallet.address).toLong()
                )
                is BatteryAsset -> error("Battery is not an on-chain asset")
                is TokenAsset -> tokenBalances.getValue(walletAsset.wallet.address).await()[asset.token.address]
                    ?: LargeInteger.ZERO
            }
            WalletAssetBalance(walletAsset, BalanceInfo(BalanceValue(balance)))
        }
    }

    /**
     * Queries the minimum balance, both accounts and the fee in parallel. It returns a
     * ValidationError when the transfer would break the minimum balance rule. It returns null when
     * the transfer passes, or when the minimum or the accounts are unavailable.
     */
    private suspend fun fetchAddresses(scope: CoroutineScope): Any? {
        val recipient = extra as String
        val sender = payload as String
        val amount = owner as LargeInteger
        val client = callback as ChainClient
        val feeRequest = holder as FeeRequest
        val minimumDeferred = scope.async { client.minimumBalance() }
        val accountsDeferred = scope.async { client.accounts(sender, recipient) }
        val feeDeferred = scope.async { client.fee(feeRequest) }
        val minimum = minimumDeferred.await() ?: return null
        val accounts = accountsDeferred.await() ?: return null
        // The first list entry is read as the sender's account and the last as the recipient's.
        val (senderAccount, recipientAccount) = accounts[0] to accounts.lastOrNull()
        // For example, with a minimum of 1000, sending 400 to a different address that has no
        // account fails here.
        if (recipient != sender && recipientAccount == null && amount.compareTo(minimum) < 0) {
            return ValidationError(
                recipient + " has no account yet; creating it takes at least " + minimum + " lamports"
            )
        }
        val balance = if (senderAccount != null) {
            LargeInteger.fromLong(senderAccount.lamports)
        } else {
            LargeInteger.ZERO
        }
        val fee = feeDeferred.await()
        if (fee != null) {
            // A transfer to oneself costs only the fee. For example, a balance of 5000, a fee of
            // 10, an amount of 4500 and a minimum of 1000 leave 490, which is positive and below
            // the minimum, so the check fails. A remaining balance of exactly 0 passes.
            val spent = fee.plus(if (recipient == sender) LargeInteger.ZERO else amount) as LargeInteger
            val remaining = balance.minus(spent) as LargeInteger
            // Checked only when the fee is known and the sender already holds at least the
            // minimum.
            if (balance.compareTo(minimum) >= 0) {
                if (remaining.signum() > 0 && remaining.compareTo(minimum) < 0) {
                    return ValidationError(
                        "This leaves " + remaining + " lamports on " + sender + ", below the " + minimum +
                            " it must keep; send everything or leave at least the minimum"
                    )
                }
            }
        }
        return null
    }

    /**
     * Runs the wallet emulation concurrently with at most one other emulation. That one is native
     * when messages is empty and a token transfer otherwise, and it is skipped entirely when a fee
     * is given. Returns a Pair whose first value is null when it was skipped.
     */
    private suspend fun fetchPairs(scope: CoroutineScope): Any? {
        val emulator = extra as Emulator
        val first = if (label as Fee? != null) {
            null
        } else if ((items as ArrayList<*>).isEmpty()) {
            val nativeMessages = payload as ArrayList<*>
            val nativeAsset = owner as NativeAsset
            scope.async { emulator.emulateNative(nativeMessages, nativeAsset) }
        } else {
            val transfer = callback as TokenTransferData
            scope.async { emulator.emulateTransfer(transfer) }
        }
        val wallet = holder as Wallet
        val second = scope.async { emulator.emulateWallet(wallet) }
        val result = first?.await()
        return result to second.await()
    }
}
