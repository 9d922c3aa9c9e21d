/*
 * Bundles a coroutine scope with an executor and wraps that executor for serial and coroutine use.
 * It also builds a supervisor scope on the wrapped dispatcher, so a failing child does not cancel
 * its siblings.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

internal class ExecutorScope(
    val scope: CoroutineScope,
    val executor: Executor,
    dispatcher: CoroutineDispatcher,
) {
    val threadLocal = ThreadLocal<Any>()

    init {
        Handler(Looper.getMainLooper())
    }

    val serialExecutor = ExecutorWrapper(executor)
    val coroutineExecutor = ExecutorDispatcher(this, 2)
    /**
     * Must stay below coroutineExecutor, because property initializers run in declaration order
     * and this one reads it.
     */
    val supervisorScope = CoroutineScope(scope.coroutineContext + SupervisorJob() + coroutineExecutor.asCoroutineDispatcher())
}
