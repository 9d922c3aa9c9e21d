/*
 * Tracks one swap at a time by polling swap history until it settles. track installs a new
 * TransactionPair and starts a polling loop. checkStatus fetches the history and matches an entry
 * by transaction hash, or, when there is no hash, by token, amount and start time. The loop backs
 * off through delays while the swap stays pending. Polling runs only while the wallet is active
 * and connected, and statusFlow shows the live pair, falling back to lastResult.
 */
package unnamed

import java.math.BigInteger
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SwapStatusTracker(
    private val api: ApiClient,
    walletSession: WalletSession,
    walletState: WalletState,
    accountRef: AccountRef,
) {
    /**
     * The only polling loop; scheduleCheck cancels it before starting another.
     */
    private var refreshJob: Job? = null
    /**
     * Set only from the init collector; while false, scheduleCheck launches nothing.
     */
    private var polling: Boolean = false
    private val scope: CoroutineScope = AppCoroutines.mainScope.value
    private val statusState: MutableStateFlow<TransactionPair?> = MutableStateFlow(null)
    private val lastResult: MutableStateFlow<TransactionPair?> = MutableStateFlow(null)
    /**
     * Transaction hashes from earlier tracked swaps, so the amount-based match never reattaches an
     * old history entry.
     */
    private val seenIds: LinkedHashSet<String> = LinkedHashSet<String>()

    /**
     * currentAccount is ignored but forces a re-emission when the account changes; sharing starts
     * eagerly with null.
     */
    val statusFlow: StateFlow<TransactionPair?> =
        combine(statusState, lastResult, accountRef.currentAccount) { current, latest, _ ->
            current ?: latest
        }.stateIn(scope, SharingStarted.Eagerly, null)

    val resultFlow: StateFlow<TransactionPair?> =
        combine(lastResult, accountRef.currentAccount) { latest, _ -> latest }
            .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Each change of active-and-connected restarts polling at 5000 ms, or stops it once disabled.
     */
    init {
        scope.launch {
            combine(walletState.isActive, walletSession.isConnected) { active, connected -> active && connected }
                .collect { enabled ->
                    polling = enabled
                    scheduleCheck(delays[0])
                }
        }
    }

    /**
     * Clears the pending flag only when both the exact swap instance and the status still match
     * the toast.
     */
    fun clearStatus(accountRequest: SwapStatusToast) {
        val statusIn = statusState.value ?: return
        if (statusIn.swap === accountRequest.swap && statusIn.status() == accountRequest.status) {
            statusState.value = statusIn.copy(pending = false)
        }
    }

    /**
     * Returns true only while polling should continue. A failed request counts as empty history,
     * so the existing info is kept, but cancellation still propagates.
     */
    suspend fun checkStatus(request: SwapRequest): Boolean {
        val history: List<SwapHistoryItem> = try {
            withContext(AppCoroutines.ioDispatcher) { api.getSwapHistory(request) }
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            AppLogger.logErrorWithArgs(throwable, "SwapStatus history request failed")
            emptyList()
        }

        // State is read after the network call; if another swap was tracked meanwhile, this check
        // stops.
        val statusIn = statusState.value?.takeIf { it.swap === request } ?: return false
        val parent = statusIn.swap
        val publicKey = parent.hash
        val target = parent.token

        // With a known hash, match by transaction hash; otherwise by token, amount and start time.
        val match: SwapHistoryItem? = if (publicKey != null) {
            // The local hash gets the token chain's id as prefix, and each entry's hashes use its
            // source chain, or its target chain when that is blank.
            val clientId = target.asset?.chain?.toBlockchain()?.id
            val record = normalizeAddress(publicKey, clientId)

            val byHash = history.filter { event ->
                event.txHashes.any { txHash ->
                    normalizeAddress(txHash, event.sourceChain.ifBlank { event.targetChain }) == record
                }
            }
            val swaps = byHash.filter { event -> event.type == "swap" || event.type == "bridge" }
            // Swap or bridge entries are preferred, then the first non-pending one.
            val candidates = if (swaps.isNotEmpty()) swaps else byHash
            candidates.firstOrNull { it.status != SwapHistoryStatus.pending } ?: candidates.firstOrNull()
        } else {
            // Compares exact integer amounts; entries created up to 60000 ms before tracking began
            // still qualify, and the earliest wins.
            val account = BigInteger(parent.amount.toString(10))
            history
                .filter { entry ->
                    (entry.type == "swap" || entry.type == "bridge") &&
                        entry.sourceToken?.address == target.address &&
                        entry.sourceAmount?.let { AmountSide.parseInteger(it) } == account &&
                        entry.createdAt.toInstant().toEpochMilli() >= statusIn.startedAt - 60000L &&
                        entry.txHashes.none { it in seenIds }
                }
                .minByOrNull { details -> details.createdAt }
        }

        val updated = statusIn.copy(info = match ?: statusIn.info)
        val seen = updated.info
        // Pending stays true once set, and becomes true on any status change, such as pending to
        // success.
        statusState.value = updated.copy(
            pending = statusIn.pending || updated.status() != statusIn.status()
        )
        // lastResult is only refreshed when it already refers to this same request.
        val latest = lastResult.value
        if (latest?.swap === request) {
            lastResult.value = updated
        }

        if (updated.status() != SwapState.Pending) {
            return false
        }
        // Gives up after 10 minutes without an attached history item, or after 1 hour with one,
        // then clears the state.
        val timeout = if (seen == null) 600000L else 3600000L
        if (System.currentTimeMillis() - updated.startedAt > timeout) {
            AppLogger.logError("SwapStatus gave up on hash=${request.hash} seen=${seen != null}")
            statusState.value = null
            return false
        }
        return true
    }

    fun scheduleCheck(delay: Long) {
        refreshJob?.cancel()
        val state = statusState.value
        // Launches only for a pending status while polling is enabled.
        val active = if (state != null && polling && state.status() == SwapState.Pending) state else null
        val snapshot = active ?: return
        val stop = snapshot.swap
        // Captures the swap instance so that checkStatus detects replacement by identity.
        refreshJob = scope.launch {
            var wait = delay
            var attempt = 0
            while (true) {
                kotlinx.coroutines.delay(wait)
                if (!checkStatus(stop)) break
                // Waits run delay, then 10000, 20000 and 30000 ms, repeating 30000 from then on
                // because the index is capped at lastIndex.
                attempt++
                wait = delays[attempt.coerceAtMost(delays.lastIndex)]
            }
        }
    }

    fun track(request: SwapRequest) {
        val current = statusState.value
        // Records the previous swap's hashes before the state is replaced.
        current?.info?.let { seenIds.addAll(it.txHashes) }
        statusState.value = TransactionPair(request, System.currentTimeMillis(), null, true)
        scheduleCheck(delays[0])
    }

    companion object {
        /**
         * Backoff schedule in milliseconds; the first entry is also the initial delay.
         */
        val delays: List<Long> = listOf(5000L, 10000L, 20000L, 30000L)

        @JvmStatic
        fun normalizeAddress(account: String, clientId: String?): String {
            val normalized = account.trim().lowercase(Locale.ROOT)
            val colonIndex = normalized.indexOf(':')
            if (colonIndex > 0) {
                val chain = normalized.substring(0, colonIndex)
                val key = Blockchain.Companion.lookup(chain)
                if (key != null && key != Blockchain.unknown) {
                    return normalized
                }
            }

            return "${clientId ?: "multichain"}:$normalized"
        }
    }
}
