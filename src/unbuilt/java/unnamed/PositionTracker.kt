/*
 * Loads account data through ApiRequests and runs one polling coroutine per currency and chain
 * pair. startJob invalidates the client, launches PollingDelayCoroutine in an app scope and
 * cancels any job already held for that pair. refresh loads the accounts twice by two request
 * paths and invalidates the client when the (id, balance) lists differ. Cancellation is always
 * rethrown, and other failures become null or an early return.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PositionTracker(
    private val client: ApiRequests,
    accountRef: AccountRef,
    private val repository: WalletSession
) {

    /**
     * Because it is a ConcurrentHashMap, put swaps the job for a key atomically, so only the
     * newest job for a pair stays in the map.
     */
    private val activeJobs = ConcurrentHashMap<Pair<String, Chain>, Job>()

    companion object {
        // Builds an ordered list of (account id, balance value) pairs. List equality depends on
        // order, so the same accounts in a different order count as a change.
        private fun AccountsWithTotal.toPairs() = accounts.map { it.account.id to it.balance.value }
    }

    /**
     * Any failure other than cancellation becomes null. Rethrowing CancellationException, which
     * kotlinx coroutines uses for cancellation on the JVM, lets a cancelled coroutine stop instead
     * of carrying on with null.
     */
    suspend fun requestAccounts(currency: String): AccountsWithTotal? {
        return try {
            client.requestSimple(
                startTime = currency, endTime = null,
                aggregationGranularity = null
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
    }

    fun startJob(
        chain: Chain,
        currency: String
    ) {
        (client as ApiClient2).invalidate()
        val job = AppCoroutines.instance.scopeWith(null).launch(
            block = PollingDelayCoroutine(this, chain, currency)
        )
        // A new job for the same key replaces and cancels the previous one.
        activeJobs.put(currency to chain, job)?.cancel()
    }

    // Fetches the accounts again and invalidates the client when they changed.
    suspend fun refresh(chain: String) {
        // A null here is not an error: it only makes the comparison below count as a change.
        val method = requestAccounts(chain)
        val secondMethod = try {
            client.requestWithDefaults(
                chain, null, null, null, null, 25, null, null, null
            )
        } catch (e: Exception) {
            // When the second request fails, refresh returns without invalidating, whatever the
            // first request returned.
            if (e is CancellationException) throw e
            return
        }
        // If the first request returned null, the right side is null and the left is a list, so
        // they differ and the client is invalidated.
        if (secondMethod.toPairs() != method?.toPairs()) {
            (client as ApiClient2).invalidate()
        }
    }
}
