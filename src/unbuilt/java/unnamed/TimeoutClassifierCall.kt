package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Takes the cached classifier under the source's lock. If it is missing or destroyed, a new one is
// requested within 300 ms. The lock is then released and [block] runs with the classifier within
// 200 ms. A timeout yields null.
class TimeoutClassifierCall<T>(
    private val source: TransferStep,
    private val block: suspend CoroutineScope.(TextClassifier?) -> T,
) {
    suspend operator fun invoke(): T? {
        val classifier = source.mutex.withLock {
            // Holding the lock while fetching means only one caller at a time checks the cache or
            // requests a classifier.
            source.keyCache?.takeUnless { it.isDestroyed }
                ?: withTimeoutOrNull(300L.toDuration(DurationUnit.MILLISECONDS)) { source.invoke() }
        }
        // The classifier is null if the 300 ms request timed out, and block still runs with it.
        return withTimeoutOrNull(200L.toDuration(DurationUnit.MILLISECONDS)) { block(classifier) }
    }
}
