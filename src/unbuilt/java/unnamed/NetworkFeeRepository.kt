package unnamed

import io.quarazo.models.NetworkFeeAmounts
import io.quarazo.models.NetworkFees
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Per-asset network fees. Exposes the swap fee amount (and the perps amount, when present) for
 * each asset and keeps the latest result so it can be served when a refresh fails.
 */
class NetworkFeeRepository(private val apiClient: ConfigProvider) {

    private val guard = NodeStore(KeyedMutex())

    private val cachedFees = MutableStateFlow<NetworkFeeState?>(null)

    suspend fun fetchFees(): NetworkFeeState? {
        val response: NetworkFees? = withContext(Dispatchers.IO) { apiClient.getNetworkFees() }
        // A missing response returns null and leaves the cached value untouched.
        if (response == null) {
            OperationError.raise("network-fees: no response")
            return null
        }
        // Assets whose swap amount is not a non-negative base-10 integer are skipped; the rest
        // still load.
        val entries = response.assets.mapNotNull { asset ->
            val swap = asset.swap.safe.toBigIntegerOrNull(radix = 10)?.takeIf { it.signum() >= 0 }
                ?: return@mapNotNull null
            // A perps amount that is present but not a valid non-negative number drops the entry.
            val perpsAmounts: NetworkFeeAmounts? = asset.perps
            val perps = if (perpsAmounts != null) {
                perpsAmounts.safe.toBigIntegerOrNull(radix = 10)?.takeIf { it.signum() >= 0 }
                    ?: return@mapNotNull null
            } else {
                null
            }
            AssetFeeEntry(
                sourceAssetId = asset.assetId,
                feeAssetId = asset.feeAssetId,
                swap = swap,
                perps = perps,
            )
        }
        // Only a parsed response replaces the cache, even one whose entries were all dropped.
        return NetworkFeeState(entries).also { cachedFees.value = it }
    }

    // Runs the fetch through the guard. Falls back to the held value on failure.
    suspend fun fetchFeesOrCached(): NetworkFeeState? = try {
        guard.getOrCompute(TimeoutKey, null) { fetchFees() }
    } catch (e: CancellationException) {
        // Cancellation must propagate; otherwise a cancelled caller would silently receive the
        // cached value.
        throw e
    } catch (_: Throwable) {
        // Any other failure serves the last successful result, or null before the first one.
        cachedFees.value
    }

    private object TimeoutKey

    private companion object {
        val CACHE_TTL = 5.minutes.inWholeMilliseconds
    }
}
