/*
 * Marks an operation ACCEPTED through the coordinator's operation client, stamping the current
 * time and giving the reason partial_fill only when partial is true.
 */
package unnamed

internal class PartialFillSubmitter(private val coordinator: PerpsOperationCoordinator, private val key: String, private val ref: String, private val partial: Boolean) {

    public suspend fun submit() {
        val operationClient = coordinator.operationClient
        val key = key
        val ref = ref
        val reason = if (partial) "partial_fill" else null
        val line = OperationState.ACCEPTED
        val timestamp = System.currentTimeMillis()
        operationClient.updateStatus(key, ref, line, reason, timestamp)
    }
}
