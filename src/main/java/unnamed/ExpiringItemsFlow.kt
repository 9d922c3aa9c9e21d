package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration
import kotlin.time.TimeSource

private const val EXPIRY_MS = 5000L

/**
 * Emits the records that are pending or not yet expired, and emits again each time
 * one of the remaining records expires.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<List<PerpsOperationRecord>>.dropExpiredRecords(): Flow<List<PerpsOperationRecord>> =
    transformLatest { items ->
        var now = System.currentTimeMillis()
        // A record whose expiry equals now is already dropped, because the comparison is strict.
        emit(items.filter { it.isPending || it.updatedAt + EXPIRY_MS > now })
        while (true) {
            // Pending records never expire. The flow ends once no finished record expires after
            // now.
            val nextExpiry = items
                .filter { !it.isPending }
                .map { it.updatedAt + EXPIRY_MS }
                .filter { it > now }
                .minOrNull() ?: return@transformLatest
            delay(nextExpiry - now)
            // Moving now to the awaited expiry instead of rereading the clock ensures that record
            // is dropped next. A new upstream list cancels this wait.
            now = nextExpiry
            emit(items.filter { it.isPending || it.updatedAt + EXPIRY_MS > now })
        }
    }

/**
 * Spaces out non-null values so that they are emitted at least [minInterval] apart;
 * null values are passed through without delay.
 */
internal fun <T : Any> Flow<T?>.throttleNonNull(minInterval: Duration): Flow<T?> {
    var lastEmission: TimeSource.Monotonic.ValueTimeMark? = null
    return transform { value ->
        if (value != null) {
            val last = lastEmission
            if (last != null) {
                // A zero or negative remaining time does not suspend. For example, with
                // minInterval 1s and the last emission 300ms ago, this waits 700ms.
                delay(minInterval - last.elapsedNow())
            }
            lastEmission = TimeSource.Monotonic.markNow()
        }
        emit(value)
    }
}
