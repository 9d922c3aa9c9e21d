/*
 * Holds process-wide coroutine infrastructure: a supervisor job joined with a logging exception
 * handler forms appScope, next to the main and default dispatchers, several lazily built scopes
 * and a thread pool. Each lazy value is typed Any and built by CoroutineLazyInitializer from a
 * distinct integer on first access. sharedScope and scopeWith cast those values to CoroutineScope.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import unnamed.DependencyFactory5 as CoroutineLazyInitializer

object AppCoroutines {

    val exceptionHandler: LoggingExceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler.Key)
    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings or appScope itself.
     */
    val supervisorJob: CompletableJob = SupervisorJob()
    val appScope: CoroutineScope = CoroutineScope(supervisorJob.plus(exceptionHandler))
    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    val mainScopeLazy: Lazy<Any> = lazy(CoroutineLazyInitializer(15))
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    val defaultScopeLazy: Lazy<Any> = lazy(CoroutineLazyInitializer(16))
    val baseScopeLazy: Lazy<Any> = lazy(CoroutineLazyInitializer(17))
    val ioScopeLazy: Lazy<Any> = lazy(CoroutineLazyInitializer(18))
    val sharedScopeLazy: Lazy<Any> = lazy(CoroutineLazyInitializer(19))
    val threadCounter: AtomicInteger = AtomicInteger(0)
    val threadPoolLazy: Lazy<Any> = lazy(CoroutineLazyInitializer(20))

    init {
        AtomicInteger(0)
        lazy(CoroutineLazyInitializer(21))
    }

    fun sharedScope(): CoroutineScope {
        return sharedScopeLazy.value as CoroutineScope
    }

    fun scopeWith(dispatcher: CoroutineDispatcher?): CoroutineScope {
        // A null dispatcher returns the base scope unchanged; otherwise plus builds a new scope
        // whose dispatcher replaces any dispatcher in the base context.
        return if (dispatcher == null) baseScopeLazy.value as CoroutineScope else (baseScopeLazy.value as CoroutineScope).plus(dispatcher)
    }
}
