/*
 * Writes one delivery status for an outgoing message through the coordinator's operation client,
 * stamped with the current wall-clock time.
 */
package unnamed

class SendStatusCoroutine(
    private val repository: PerpsOperationCoordinator,
    private val message: OutgoingMessage,
    private val mode: Byte,
) {
    suspend fun run() {
        val operationClient = repository.operationClient
        val chatId = message.chatId
        val messageId = message.messageId
        // A mode of 0 marks the message SENT; any other mode value marks it SENDING.
        val status = if (mode.toInt() == 0) DeliveryStatus.SENT else DeliveryStatus.SENDING
        val currentTimeMillis = System.currentTimeMillis()
        operationClient.updateStatus(chatId, messageId, status, null, currentTimeMillis)
    }
}
