/*
 * Runs a list of suspending functions in order against one shared value. Each function receives
 * the chain itself, so it can replace the value with resume or restart the run with emit. index
 * points to the next function to call, and -1 marks a finished run.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class InterceptorChain(
    coroutineScope: Any,
    private val functions: List<suspend SuspendingScope.(Any) -> Unit>,
    initial: Any,
    override val coroutineContext: CoroutineContext,
) : SuspendingScope(coroutineScope) {

    private var index = 0
    private var value: Any = initial

    override fun current(): Any = value

    suspend fun runFrom(): Any {
        while (true) {
            val idx = index
            if (idx != -1 && idx < functions.size) {
                val func = functions[idx]
                // The index moves forward before the call, so if a function calls resume or await
                // from inside, the run continues with the next function rather than calling the
                // same one again.
                index = idx + 1
                func(this, value)
                continue
            } else {
                index = -1
                return value
            }
        }
    }

    override suspend fun await(): Any {
        val idx = index
        // Once the run has finished, await only returns the current value and does not run any
        // function.
        return if (idx < 0) value
        else if (idx >= functions.size) {
            index = -1
            value
        } else {
            runFrom()
        }
    }

    override suspend fun emit(newValue: Any): Any {
        // emit resets to the first function, while resume keeps the current position and only
        // swaps the value.
        index = 0
        value = newValue
        return await()
    }

    override suspend fun resume(newValue: Any): Any {
        value = newValue
        return await()
    }
}
