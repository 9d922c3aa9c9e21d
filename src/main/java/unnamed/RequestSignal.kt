/*
 * Pairs a request number with a CompletableDeferred of any type.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

data class RequestSignal(
    val requestNo: Int,
    val signal: CompletableDeferred<*>
)
