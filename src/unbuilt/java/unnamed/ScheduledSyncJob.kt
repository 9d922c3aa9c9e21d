/*
 * Drives a two-step sync through owner.syncEvent. Mode 0 creates and emits an event only when none
 * is pending. Any other mode wraps the pending event in AsyncRequest, emits it and clears it.
 * Emission is launched in the owner's scope and not awaited, and the field is updated even when
 * there is no executor.
 */
package unnamed

import kotlinx.coroutines.launch

class ScheduledSyncJob(
    val mode: Byte,
    val owner: SyncOwner,
) {

    fun execute() {
        when (mode) {
            0.toByte() -> {
                if (owner.syncEvent == null) {
                    val event = EventTypeA()
                    val selfOwner = owner
                    val executor = selfOwner.executor
                    if (executor != null) {
                        selfOwner.coroutineScope().launch {
                            executor.emit(event)
                        }
                    }
                    owner.syncEvent = event
                }
            }

            else -> {
                // With nothing pending, nothing is emitted.
                val baseEvent = owner.syncEvent ?: return
                val request = AsyncRequest(baseEvent)
                val selfOwner = owner
                val executor = selfOwner.executor
                if (executor != null) {
                    selfOwner.coroutineScope().launch {
                        executor.emit(request)
                    }
                }
                owner.syncEvent = null
            }
        }
    }
}
