/*
 * Adapts perpetual-deposit sign requests and balance lookups for battery transfers, and loads a
 * rate from the mainnet config. Requests without a PerpetualDeposit payload pass through as null
 * or as the fallback store.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import unnamed.BitcoinChain as NativeChainProvider
class BatteryRepositoryImpl(
    val quaraZo: Processor,
    val preferences: AccountRef,
    val garvoRa: BatteryRepository,
) : WalletStore {
    val shouldSkip = { false }

    /**
     * Returns null unless the payload is a PerpetualDeposit with a battery transfer; the copied
     * RequestInfo keeps the id, origin and validity window.
     */
    override fun transformRequest(request: SignRequest): SignRequest? {
        val txActions = request.payload as? PerpetualDeposit ?: return null
        val batteryInfo = txActions.batteryTransfer ?: return null
        val info = request.info
        // The battery transfer becomes the main transfer and is no longer kept as an alternative
        return SignRequest(
            RequestInfo(info.id, info.origin, info.validFrom, info.validUntil),
            txActions.copy(
                transfer = batteryInfo,
                batteryTransfer = null,
            ),
        )
    }

    override fun reportResult(id: String, source: PayloadSource) {
        preferences.put(id, source.key())
    }

    /**
     * Returns the plain ChainStore(account, flow) on each early exit: a wrong payload, disabled
     * options or no first message.
     */
    override suspend fun fetchBalances(request: SignRequest, wallet: AccountWithDetails, account: AccountWithDetails, flow: TransactionFlow): ChainStore {
        val fallback = ChainStore(account, flow)
        val txActions = request.payload as? PerpetualDeposit ?: return fallback

        // With battery off, the result is a single PayloadSource entry built from the account,
        // with its flag set to true.
        if (!txActions.batteryEnabled) {
            return fallback.copy(entries = listOf(PayloadSource(ChainInfo(account), flow, true, null)))
        }

        if (!txActions.options.enabled) {
            return fallback
        }

        val message = txActions.transfer.messages.firstOrNull() ?: return fallback
        // For a BitcoinChain wallet the sender is decoded from the first message's address;
        // otherwise the payload's sender is used.
        val sender = if (wallet.chain.provider() is NativeChainProvider) {
            AddressCodec.decode(message.address)
        } else {
            txActions.sender
        }
        val otherBalances = request.info.origin

        val result: ChainStore = withContext(
            DispatcherFactory.IO_DISPATCHER,
            PersistCoroutine(account, flow, wallet, quaraZo, message, otherBalances, sender, null),
        )

        // shouldSkip returns false here, so the hidden-entry filter below runs.
        if (shouldSkip()) return result
        
        val filteredEntries = result.entries.filter { !it.isHidden() }

        return result.copy(entries = filteredEntries)
    }

    suspend fun fetchBalancesValue(request: SignRequest, wallet: AccountWithDetails, account: AccountWithDetails, flow: TransactionFlow): Any? {
        return fetchBalances(request, wallet, account, flow).toResult()
    }

    suspend fun loadConfig(): Comparable<*>? {
        return try {
            val decimal = BigDecimal.Companion
            val configEntity = garvoRa.fetchConfigWithRefresh(WalletKey.MAINNET, false)
            decimal.parseString(configEntity.rate)
        } catch (e: CancellationException) { 
            throw e
        } catch (e: Exception) {
            AppLogger.logError(e)
            null
        }
    }
}
