/*
 * A Continuation with an empty coroutine context. Resuming it stores the whole Result, success or
 * failure, in success4 and clears success3, without unwrapping or rethrowing.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.Continuation

class ResumableCallback<T> : MarkerBase(), Continuation<T> {
    lateinit var coroutineState: SuspendBlock
    lateinit var success: Unit
    var success3: Continuation<T>? = null
    var success4: Any? = null
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
    override fun resumeWith(value: Result<T>) {
        this.success3 = null
        this.success4 = value
    }
}
