/*
 * Mode 0 reconnects and returns Unit; any other mode returns the result of requestTransfer.
 */
package unnamed

suspend fun ContinuationOwner.reconnectCoroutine(mode: Byte): Any? {
    return if (mode.toInt() == 0) {
        reconnect()
        Unit
    } else {
        service.requestTransfer(request, type)
    }
}
