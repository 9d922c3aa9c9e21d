/*
 * Runs a state-producing suspend block as a coroutine body, handing it a StateProducerScope built
 * from the given state and the running coroutine's context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State

class ScopedSuspendLambda(
    val producer: suspend (StateProducerScope) -> Unit,
    val state: State<Any?>,
    val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The producer suspends this call until it returns and shares the receiver's coroutine
     * context.
     */
    override suspend fun invoke(receiver: CoroutineScope) {
        when (mode) {
            // Modes 0 through 3 build the scope with flag 1; any other mode value gets 0.
            0.toByte(), 1.toByte(), 2.toByte(), 3.toByte() -> {
                producer(StateProducerScope(state, receiver.coroutineContext, 1))
            }
            else -> {
                producer(StateProducerScope(state, receiver.coroutineContext, 0))
            }
        }
    }
}
