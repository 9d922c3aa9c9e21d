/*
 * Builds suspend blocks meant to run inside a CoroutineScope rather than doing their work when
 * called. The first copies one byte channel into two targets and passes any failure on to both.
 * The second checks for an active account and session, prepares TON and TRON plans, and picks fees
 * that fit within the wallet's capacity. It stores the resulting MigrationState in the repository.
 * The third starts two history loads with async before awaiting either, so they run concurrently.
 */
package unnamed
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.icu.Coins
import com.peldevex.wallet.api.entity.value.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

/**
 * Copies [source] into both [first] and [second] in chunks of up to 4096 bytes
 * until the source is drained or both targets are closed for writing.
 */
internal fun splitChannel(
    source: ByteReadChannel,
    first: ByteWriteChannel,
    second: BufferChannel
): suspend CoroutineScope.() -> Unit = {
    try {
        try {
            // The loop keeps going while the source is readable and at least one target can still
            // take writes; it stops once both targets are closed.
            while (!source.isClosedForRead() && (!first.isClosedForWrite() || !second.isClosedForWrite())) {
                source.readChunk(4096L).use { chunk ->
                    try {
                        first.writeChunk(chunk.peek())
                        second.writeChunk(chunk.peek())
                    } catch (cause: Throwable) {
                        // If either write fails, the source is cancelled and both targets are
                        // closed with the same cause, so the loop condition fails on its next
                        // check.
                        source.cancel(cause)
                        first.closeWith(cause)
                        second.closeWith(cause)
                    }
                }
            }
            // Rethrows the source's close cause so that the catch below passes it on to both
            // targets.
            source.closedCause()?.let { throw it }
        } catch (cause: Throwable) {
            first.closeWith(cause)
            second.cancel(cause)
        }
    } finally {
        // Runs on success and on failure, so both targets are always flushed and closed.
        first.flushAndClose()
        second.flushAndClose()
    }
}

/**
 * Prepares the TON and TRON parts of a migration, picks the fee options that fit
 * into the available capacity and stores the resulting state in [repository].
 */
internal fun prepareMigration(
    request: MigrationRequest,
    repository: MigrationRepository
): suspend CoroutineScope.() -> MigrationState? = prepare@{
    val wallet = request.wallet
    val accountId = repository.accountKeys.activeId()
    val account = if (accountId != null) {
        (repository.accountsService as DefaultAccountsService).findAccount(accountId)
    } else {
        null
    }
    // With no active account id, or no account for it, a Multichain failure is tracked and nothing
    // is stored in the repository.
    if (accountId == null || account == null) {
        MigrationAnalytics.track(MigrationChain.Multichain, true, null)
        return@prepare null
    }
    val capacity = repository.getCapacity(wallet)

    val tonPlan = if (!request.withTon) {
        TonMigrationPlan.EMPTY
    } else {
        // A missing session token aborts the whole migration, even when a TRON plan could still be
        // prepared.
        val token = (repository.accountsService as DefaultAccountsService).findSession(accountId)?.token
        if (token == null) {
            MigrationAnalytics.track(MigrationChain.Multichain, true, null)
            return@prepare null
        }
        // Read-only wallets pass a null public key to the TON preparation.
        val publicKeyHex = if (!wallet.readOnly) toHex(wallet.publicKey) else null
        coroutineScope(
            PrepareTonBlock(capacity, repository, wallet.address, token, publicKeyHex, request.tonBalance, wallet, null)
        )
    }

    var tronError: Throwable? = null
    val tronPlan = try {
        repository.prepareTron(wallet, account, request.tronAsset, capacity)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AppLog.error("MigrationRepository", "Failed to prepare TRON migration", e)
        tronError = e
        TronMigrationPlan.EMPTY
    }

    val response = tonPlan.response
    val tonEmpty = response?.transactions.isNullOrEmpty()
    if (request.withTon && response == null) {
        // The second argument records whether the other chain has nothing to migrate either.
        MigrationAnalytics.track(MigrationChain.Ton, !tronPlan.hasTransactions(), null)
    }
    if (tronError != null) {
        MigrationAnalytics.track(MigrationChain.Tron, tonEmpty, tronError)
    }
    // Returns null when neither chain has transactions.
    if (tonEmpty && !tronPlan.hasTransactions()) {
        return@prepare null
    }

    val rates = repository.loadRates(repository.settings.currency)
    val balance = toCoins(request.tronAsset.balance)
    val tonOption = tonPlan.option
    val selection = TonFeeSelection.of(tonPlan.transactions, capacity)
    val sponsored = selection.sponsoredOption

    // Switch TRON to the battery fee when sponsored TON transactions leave room for it
    val (selectedTonOption, pairedTronPlan) = run pair@{
        if (sponsored == null) return@pair tonOption to tronPlan
        val battery = tronPlan.feeOptions.battery ?: return@pair tonOption to tronPlan
        if (selection.transactions.none { it.sponsored == true }) return@pair tonOption to tronPlan
        // For example, a sponsored count of 2, a battery count of 3 and a capacity of 4 give 5 >
        // 4, so the original pair is kept.
        if (sponsored.count + battery.count > capacity) return@pair tonOption to tronPlan
        // The pair is already sponsored TON with a battery TRON fee, so nothing is recomputed.
        if (tonOption is SponsoredTonOption && tronPlan.selectedFee is BatteryFee) {
            return@pair tonOption to tronPlan
        }
        // The amount is what remains of the balance after the battery fee. A non-positive amount
        // gives a zero fiat value and skips the rate conversion.
        val amount = toCoins(tronPlan.remaining(battery, balance))
        val fiatAmount = if (amount.isPositive()) {
            rates.convert(amount, TokenEntity.MIGRATION_TOKEN.address)
        } else {
            Coins.ZERO
        }
        sponsored to tronPlan.copy(amount = amount, fiatAmount = fiatAmount, selectedFee = battery)
    }

    var resultTronPlan = pairedTronPlan
    // Non-sponsored TON options use none of the capacity.
    val usedCount = (selectedTonOption as? SponsoredTonOption)?.count ?: 0
    val batteryFee = resultTronPlan.selectedFee as? BatteryFee
    // Fall back to the alternative fee when the combined count exceeds the capacity
    if (batteryFee != null && usedCount + batteryFee.count > capacity) {
        val options = resultTronPlan.feeOptions
        // The fallback fee is used only when it is enabled. Otherwise the battery fee stays, even
        // though the combined count exceeds the capacity.
        val fallback = options.fallback?.takeIf { options.fallbackEnabled }
        if (fallback != null) {
            val amount = toCoins(resultTronPlan.remaining(fallback, balance))
            val fiatAmount = if (amount.isPositive()) {
                rates.convert(amount, TokenEntity.MIGRATION_TOKEN.address)
            } else {
                Coins.ZERO
            }
            resultTronPlan = resultTronPlan.copy(amount = amount, fiatAmount = fiatAmount, selectedFee = fallback)
        }
    }

    // The fee selection is rebuilt from the same transactions and capacity that were used for the
    // selection above.
    val state = MigrationState(
        request,
        response,
        account,
        resultTronPlan,
        selectedTonOption,
        TonFeeSelection.of(tonPlan.transactions, capacity),
        tonPlan.window?.createdAt,
        tonPlan.window?.expiresAt
    )
    // The state is cached as lastState only when the migration has something to run.
    repository.lastState = state
    state
}

/**
 * Runs both history loads concurrently and returns their results as a pair.
 */
internal fun loadHistory(
    source: HistorySource,
    key: String,
    period: Int,
    from: Timestamp,
    to: Timestamp,
    historyKey: HistoryKey
): suspend CoroutineScope.() -> Pair<Any?, Any?> = {
    val rangeResult = async(block = HistoryRangeLoad(source, key, period, from, to, null, 4))
    val keyResult = async(block = HistoryKeyLoad(source, historyKey, period, from, null))
    Pair(rangeResult.await(), keyResult.await())
}
