/*
 * For kinds 0, 3 and 6, sets mutateOwnership and releases userLock if it is held. Any other kind
 * resets the task.
 */
package unnamed

suspend fun lockResetCoroutine(task: SyncTask, kind: Byte) {
    when (kind.toInt()) {
        0, 3, 6 -> {
            task.mutateOwnership = true
            if (task.userLock.isLocked) {
                task.userLock.unlock()
            }
        }

        else -> task.reset()
    }
}
