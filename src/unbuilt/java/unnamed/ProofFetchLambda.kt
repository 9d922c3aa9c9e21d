/*
 * Packs four suspending jobs into one function object, chosen by a kind byte that the constructors
 * set. The jobs are signing a proof payload for a wallet, re-running a block and emitting its
 * changing results to a flow, loading one wallet balance with its rates, and gathering wallets
 * from the database plus resolved accounts. Constructor arguments are stored in shared untyped
 * fields, and invoke casts them back according to kind. A kind therefore only works with the
 * fields its own constructor fills.
 */
package unnamed

import android.content.Context

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.blockchain.ton.connect.TONProof
import com.peldevex.wallet.data.rates.entity.RatesEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.WalletKey as ResultSink

/**
 * clientProof holds a ProofProvider for kind 0 and a BalanceUseCase for kind 2. argument holds the
 * payload, the ResultSink, the block or the sync service, depending on kind.
 */
class ProofFetchLambda private constructor(
    private val kind: Byte,
    private val context: Context?,
    private val walletEntity: WalletEntity?,
    private val clientProof: Any?,
    private val currency: WalletCurrency?,
    private val secret: String?,
    private val argument: Any?,
) : suspend (Any?) -> Any? {

    constructor(
        context: Context,
        walletEntity: WalletEntity,
        proofProvider: ProofProvider,
        secret: String,
        payload: String,
    ) : this(0, context, walletEntity, proofProvider, null, secret, payload)

    constructor(
        useCase: BalanceUseCase,
        currency: WalletCurrency,
        accountId: String,
        scope: ResultSink,
    ) : this(2, null, null, useCase, currency, accountId, scope)

    constructor(argument: Any?, kind: Byte) : this(kind, null, null, null, null, null, argument)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        0 -> runProof()
        1 -> runFunction(receiver as FlowCollector<Any?>, argument as Function0<*>)
        2 -> runBalance()
        else -> runSync()
    }

    private suspend fun runProof(): TONProof.Result? {
        // Signing needs a host context found from the given one; without it, Logger10.fail is
        // called and null is returned.
        val host = context!!.findHostContext() ?: run {
            Logger10.fail("Context must be an Activity")
            return null
        }
        val provider = walletEntity as WalletEntity
        val proofProvider = clientProof as ProofProvider
        val payload = argument as String
        // The checks run in this order, so Keystone, external and multichain wallets each take
        // their own signer path and never reach the canSign check.
        if (provider.kind == WalletKind.Keystone) {
            return proofProvider.signer.signKeystone(host, provider, secret!!, payload)
        }
        if (provider.isExternal()) {
            return proofProvider.signer.signWithSecret(host, provider, secret!!, payload)
        }
        if (provider.kind == WalletKind.Multichain) {
            return proofProvider.signer.signMultichain(provider, secret!!, payload)
        }
        if (!provider.canSign()) {
            throw UnsupportedWalletException(provider.kind)
        }
        return proofProvider.signer.signStandard(host, provider, secret!!, payload)
    }

    // Emits the block's value, then re-runs it on every change signal and emits only new values.
    private suspend fun runFunction(collector: FlowCollector<Any?>, block: Function0<*>): Nothing {
        val proc = SolanaTransactionProcessor()
        proc.delegate = DefaultWatchDelegate()
        // The channel carries change signals, and each signal received leads to exactly one re-run
        // of the block.
        val channel = Channel<Any?>(capacity = 1)
        try {
            var last = proc.runAndWatch(channel, block)
            collector.emit(last)
            while (true) {
                channel.receive()
                val next = proc.runAndWatch(channel, block)
                // The comparison uses equals, so a re-run that produces an equal value emits
                // nothing.
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } finally {
            (proc.delegate as WatchDelegate?)?.unregister(channel)
            val delegate = proc.delegate as WatchDelegate?
            if (delegate == null) {
                Checks.fail("Called dispose on a manager that has been disposed of")
            }
            delegate!!.dispose()
            proc.delegate = null
        }
    }

    private suspend fun runBalance(): Any? {
        val useCase = clientProof as BalanceUseCase
        val currency = currency!!
        val scope = argument as ResultSink
        val repo = useCase.itemRepository
        // The balance is loaded on the IO dispatcher, and a null result ends the job with null
        // before any rates are fetched.
        val result: BalanceEntity = withContext(Dispatchers.IO) {
            repo.loadBalance(secret!!, scope, currency)
        } ?: return null

        // When the sink skips rates, an empty rates map is used instead of a repository call; only
        // the first item built from the single balance is returned.
        val ratesEntity = if (scope.skipRates()) {
            RatesEntity(currency, HashMap())
        } else {
            useCase.ratesRepository.fetchRatesForSymbol(scope, currency, result.token.symbol)
        }
        return BalanceUseCase.createItems(currency, listOf(result), ratesEntity, scope).firstOrNull()
    }

    private suspend fun runSync(): List<WalletEntity> {
        val svc = argument as WalletSyncService
        val wallets = svc.database.walletDao.getAll()
        val accounts = (svc.storage as AccountsStorageImpl).loadAll()
        val list = ArrayList<WalletEntity>()
        for (acct in accounts) {
            svc.api.resolveName(acct)?.let { list.add(it) }
        }
        // Database wallets come first, followed by the accounts whose names resolved; accounts
        // that resolve to null are left out.
        return wallets + list
    }
}
