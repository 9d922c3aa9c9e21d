/*
 * Two-phase retry: phase 0 only re-posts itself as phase 1 on the owner's executor.
 */
package unnamed

class RetryRunnable(
    private val owner: SyncCoordinator,
    private val keys: List<*>,
    private val attempt: Int,
    private val phase: Byte
) : Runnable {
    override fun run() {
        if (phase == 0.toByte()) {
            owner.executor.execute(RetryRunnable(owner, keys, attempt, 1))
        } else {
            // Runs only while the owner is started and still holds the same keys, so a stale retry
            // does nothing.
            if (owner.started.get() && owner.keys == keys) {
                owner.session?.stop()
                owner.scheduleSync(attempt - 1, keys)
            }
        }
    }
}
