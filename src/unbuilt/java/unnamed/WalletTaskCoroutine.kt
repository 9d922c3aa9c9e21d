/*
 * Packs four unrelated suspending tasks into one object. Each public constructor stores its
 * arguments in shared untyped slots together with a case number, and run dispatches on that
 * number. Case 0 emits cached and then refreshed NFT lists, and case 1 prepares a jetton transfer
 * and either applies a fee option or reports a shortfall. Case 2 builds a swap account result, and
 * case 3 fetches a token account with a fallback request. The casts in each task rely on the slot
 * layout used by the matching constructor.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.wallet.data.token.entities.AccountTokenEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.WalletKey as ResultSink

/**
 * Slots input, source, extra and payload hold different types for each caseId, and the meaning of
 * flag also varies by case.
 */
class WalletTaskCoroutine private constructor(
    private val caseId: Int,
    private val flag: Boolean,
    private val input: Any?,
    private val source: Any?,
    private val extra: String?,
    private val payload: Any?,
) {
    /**
     * Case 3 puts the use case in input, the network in source, the address in extra and the
     * currency in payload.
     */
    constructor(useCase: BalanceUseCase, flag: Boolean, currency: WalletCurrency, address: String, network: ResultSink) :
        this(3, flag, useCase, network, address, currency)

    /**
     * Case 1 keeps only the feature, in source.
     */
    constructor(feature: JettonFeature) : this(1, false, null, feature, null, null)

    /**
     * Case 2 puts the service in input, the key in extra and the swap wallet in payload; source
     * stays null.
     */
    constructor(service: ServiceBundle, swap: LegacySwapWallet, flag: Boolean, key: String) :
        this(2, flag, service, null, key, swap)

    /**
     * Case 0 puts the domain in input, the network in source and the name in extra.
     */
    constructor(domain: DomainRepository, name: String, network: ResultSink, flag: Boolean) :
        this(0, flag, domain, network, name, null)

    /**
     * Only case 0 uses the collector, and it must be non-null there or !! throws. Any caseId other
     * than 0, 1 or 2 goes to resolveTokenAccount.
     */
    suspend fun run(collector: FlowCollector<Any?>? = null): Any? = when (caseId) {
        0 -> syncNfts(collector!!)
        1 -> feeCheck()
        2 -> resolveSwapAccount()
        else -> resolveTokenAccount()
    }

    private suspend fun syncNfts(collector: FlowCollector<Any?>) {
        val domain = input as DomainRepository
        val key = source as ResultSink
        // Marks that a failure came from collector.emit, so that the catch rethrows it instead of
        // reporting it.
        var emitting = false
        try {
            val name = extra!!
            val list = domain.database.findByAccount(name, key.networkKey())
            // The cached database list is emitted first, with true as its second argument.
            // emitting is reset afterwards so that a later refresh failure is reported.
            if (list.isNotEmpty()) { emitting = true; collector.emit(NftListResult(list, true)); emitting = false }
            // With flag false only the cached list is emitted, and nothing at all is emitted when
            // the cache is empty.
            if (!flag) return
            // A null refresh result emits nothing; a non-null one is emitted with false.
            domain.refreshNfts(key, name)?.let { emitting = true; collector.emit(NftListResult(it, false)) }
        } catch (t: Throwable) {
            // Cancellation and downstream collector errors propagate; any other failure is
            // reported and swallowed, so an emitted cached list stays and the flow ends normally.
            if (t is CancellationException || emitting) throw t
            Logger4.getInstance().report(t)
        }
    }

    private suspend fun feeCheck() {
        val ew = source as JettonFeature
        // The query is loaded on the IO dispatcher, and the earlier fee and emulation results are
        // cleared before new ones are prepared.
        val query = withContext(Dispatchers.IO) { ew.loadQuery() }
        ew.transferRequest = query
        ew.previousFee = null
        ew.previousEmulation = null
        ew.batteryFee = null
        ew.tonFee = null
        ew.trxFee = null
        val isStaked = ew.config.flags.isEnabled()
        // With the config flag enabled, the draft is built from sender and recipient only;
        // otherwise it is built from the whole query.
        val tokenValue = if (isStaked) {
            ew.api.transfers().build(query.sender, query.recipient, null)
        } else {
            ew.api.transfers().buildFrom(query)
        }
        ew.transferDraft = tokenValue
        // The fee fields cleared above are read right after this returns, so only the values set
        // here are used.
        coroutineScope { ew.prepareFees(query, tokenValue) }
        // The default order is battery, then TON, then TRX, taking the first option that can pay.
        var fee: FeeOption? = when {
            ew.batteryFee?.canPay() == true -> ew.batteryFee
            ew.tonFee?.canPay() == true -> ew.tonFee
            ew.trxFee?.canPay() == true -> ew.trxFee
            else -> null
        }
        val wallet = ew.wallet
        // Example: battery and TRX can both pay and the wallet's setting is TRX. The default picks
        // battery, then the branch below replaces it with trxFee.
        val network = ew.settings.getFeeMethod(wallet.id)
        // The fee method chosen in settings wins when it can pay.
        if (network == FeeMethod.BATTERY && ew.batteryFee?.canPay() == true) {
            fee = ew.batteryFee
        } else if (network == FeeMethod.TON && ew.tonFee?.canPay() == true) {
            fee = ew.tonFee
        } else if (network == FeeMethod.TRX && ew.trxFee?.canPay() == true) {
            fee = ew.trxFee
        }
        // A selected option is applied and the task ends without sending an event.
        if (fee != null) {
            ew.applyFee(fee)
            return
        }
        val events = ew.events
        // This path requires trxFee to be set; otherwise !! throws.
        val requiredAmount = TokenAmount(TokenEntity.TRX, ew.trxFee!!.requiredTrx)
        val availableAmount = TokenAmount(TokenEntity.TRX, ew.trxFee!!.trxBalance.value)
        val count = withContext(Dispatchers.IO) { ew.loadTrxTransactionCount() }
        // Example: a count of 0 or 1 gives true, and a count of 2 gives false.
        val insufficient = 1 >= count.toInt()
        val mv = ShowInsufficientBalance(
            requiredAmount = requiredAmount,
            availableAmount = availableAmount,
            insufficient = insufficient,
            balanceError = BalanceError.InsufficientBalanceForFee,
        )
        // trySend does not suspend, and its result is ignored.
        events.channel.trySend(mv)
        ew.postEvent(ew, LambdaDispatcher5(2))
    }

    private suspend fun resolveSwapAccount(): Any? {
        val service = input as ServiceBundle
        val swap = payload as LegacySwapWallet
        val symbol = swap.symbol
        val currency = service.settings.currency
        // Cached tokens are tried first, with flag passed through. Only a null result, not an
        // empty list, triggers loadTokens.
        val list: List<AccountTokenEntity> =
            service.balances.getTokens(currency, swap.address, ResultSink.MAINNET, flag, symbol)
                ?: service.balances.loadTokens(ResultSink.MAINNET, currency, swap.address)
        // An empty list, an unknown key or a key outside the TON and TRON keys each give null.
        if (list.isEmpty()) return null
        val key = extra!!
        val tokenEntity = TokenConstants.findTokenEntity(key) ?: return null
        val chain: ChainType = when (key) {
            TokenConstants.TON_KEY -> TonChain
            TokenConstants.TRON_KEY, TokenConstants.TRON_TOKEN_KEY -> TronChain
            else -> return null
        }
        // The account is matched by token address. With no match, the amount falls back to "0" and
        // fiat to null.
        val account = list.firstOrNull { it.address == tokenEntity.address }
        // TON accounts carry the public key, state init and proof. TRON accounts put the symbol in
        // the fourth field, followed by two empty strings.
        val accountInfo = if (chain is TonChain) {
            AccountInfo(swap.walletId, TonChain.spec.network.id, "mainnet", swap.publicKey, swap.stateInit, "", swap.proof)
        } else {
            AccountInfo(swap.walletId, chain.spec.network.id, "mainnet", symbol, "", "")
        }
        // Fiat is built only for a positive fiat value, and a missing rate leaves the change as an
        // empty string.
        val fiat = account?.takeIf { it.fiat.isPositive() }?.let {
            val value = it.fiat.value.toPlainString()
            val change = it.rate.let { rate -> if (rate != null) rate.diff else "" }
            FiatBalance(value, change, currency.code)
        }
        val amount = account?.balance?.value?.toStringWithDecimals(tokenEntity.decimals) ?: "0"
        // A missing asset gives null even when an account was found.
        val asset = TokenConstants.findAsset(key) ?: return null
        return SwapAccountResult(accountInfo, BalanceAmount(amount), asset, fiat, false)
    }

    private suspend fun resolveTokenAccount(): Any? {
        val uc = input as BalanceUseCase
        val key = source as ResultSink
        val currency = payload as WalletCurrency
        val second = extra
        // The first request passes 1. Only when it yields null and flag is true is it repeated
        // with 0, and that second result is returned as is.
        val result = uc.execute(GetAccountRequest(uc, currency, second, key, 1)) as AccountTokenEntity?
        if (result != null || !flag) return result
        return uc.execute(GetAccountRequest(uc, currency, second, key, 0))
    }
}
