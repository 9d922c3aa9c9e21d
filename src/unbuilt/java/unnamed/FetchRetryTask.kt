/*
 * Makes one attempt to fetch a value and returns it, or returns Expired at the deadline, or
 * returns null to try again.
 */
package unnamed
import kotlin.jvm.internal.Ref

class FetchRetryTask(
    val block: suspend () -> Any?,
    val deadline: Long,
    val throttle: Ref.BooleanRef,
    val lastAttempt: Long,
    val store: PerpsOperationCoordinator,
    val key: String,
    val name: String,
) {
    suspend fun invokeSuspend(): Any? {
        val value = block()
        if (value != null) {
            return value
        }
        val t = System.currentTimeMillis()
        if (t >= deadline) {
            return Expired
        }
        // The shared throttle marks the key pending only once; for example, lastAttempt 1000 and
        // now 61000 qualifies.
        if (!throttle.element && t - lastAttempt >= 60000L) {
            throttle.element = true
            store.markPending(key, name)
        }
        return null
    }
}
