/*
 * After awaiting readiness, submits any pending key and stamp to the sink, then marks the work
 * completed whether or not anything was sent.
 */
package unnamed

internal suspend fun PendingWork.flushPending() {
    awaitReady()
    val pending = takePending()
    if (pending != null) {
        val key = pending.first
        val stamp = pending.second.value
        val target = sink
        if (target != null) {
            (target as PendingSinkImpl).submit(key, stamp)
        }
    }
    completed = true
}
