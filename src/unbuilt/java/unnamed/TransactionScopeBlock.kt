/*
 * Runs a block only when a TransactionContext is present, and runs a block directly on a
 * ConnectionScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun <T> CoroutineScope.transactionScope(
    noinline block: suspend () -> T
): T {
    // Without that element the call throws IllegalStateException and never runs block.
    if (coroutineContext[TransactionContext] != null) {
        return block()
    } else {
        error("Expected a TransactionElement in the CoroutineContext but none was found.")
    }
}

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun <T> ConnectionScope.connectionScope(
    noinline block: suspend () -> T
): T = block()
