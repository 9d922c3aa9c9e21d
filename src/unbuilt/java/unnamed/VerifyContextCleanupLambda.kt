package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

/**
 * Deletes the stored verify context with the given [id] inside a supervisor scope.
 */
internal fun verifyContextCleanup(manager: VerifyContextManager, id: Long): suspend CoroutineScope.() -> Unit = {
    supervisorScope {
        // Errors thrown by delete still propagate; failing children do not cancel the scope.
        manager.verifyContextStorageRepository.delete(id)
    }
}
