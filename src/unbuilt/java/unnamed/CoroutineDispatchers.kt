/*
 * Builds the dispatchers, executors and holders once at construction, and picks the execution
 * policy from the settings.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import java.util.concurrent.Executor

class CoroutineDispatchers(settings: ExecutionSettings) {
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    val defaultExecutor: Executor = Dispatchers.Default.asExecutor()
    val cache = Scheduler()

    /**
     * Uses one fewer than the processor count, clamped to the range 1..4. For example, 8 cores
     * give 4, and 1 or 2 cores give 1.
     */
    val parallelExecutor: Executor =
        defaultDispatcher.limitedParallelism(
            maxOf(1, minOf(Runtime.getRuntime().availableProcessors() - 1, 4))
        ).asExecutor()

    /**
     * A null policy falls back to DefaultExecutionPolicy; any other non-null type fails the cast.
     */
    val config: ExecutionPolicy = settings.policy as CustomExecutionPolicy? ?: DefaultExecutionPolicy
    val store = MultiTypeHolder()
    val strictTransportSecurity = HermesBatch()
}
