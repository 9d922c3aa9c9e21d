/*
 * Tries the mint record step for a key up to three times, returning true on OkResult and false
 * otherwise, and waits one second between tries.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal suspend fun roTokenMintRetry(minter: PerpsActivator, initialKey: String): Boolean? {
    val key = initialKey
    var attempt = 0
    val maxAttempts = 3
    while (attempt < maxAttempts) {
        val r = try {
            minter.recordAttempt(key) ?: return false
        } catch (expr: Throwable) {
            // Cancellation is rethrown. Any other throwable is logged and handled as
            // Failed2(Credential).
            if (expr is CancellationException) throw expr
            AppLogger.logErrorWithArgs(expr, "perps: ro token mint failed for " + key)
            Failed2(Credential)
        }
        when (r) {
            is OkResult -> return true
            is Failed2 -> {
                val err = r.error
                if (err in PerpsActivator.primaryProviders) {
                    // A primary-provider error blocks the key for 60 seconds from now and stops at
                    // once.
                    minter.cooldowns[key] = System.currentTimeMillis() + 60000L
                    return false
                }
                // A secondary-provider error retries unless this is the third try (attempt 2).
                val retryable = err in PerpsActivator.secondaryProviders && attempt != maxAttempts - 1
                if (!retryable) {
                    AppLogger.logErrorMessages("perps: ro token mint failed for $key ($err)")
                    return false
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        delay(1000L)
        attempt++
    }
    return false
}
