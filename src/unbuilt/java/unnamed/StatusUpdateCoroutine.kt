/*
 * Records one status change for an operation key on the coordinator's operation client. Kind 0
 * marks it FAILED with the current wall-clock time, kind 1 saves it with UNKNOWN operation and
 * error kinds, and any other kind saves it with only an UNKNOWN operation kind.
 */
package unnamed

private suspend fun statusUpdateCoroutine(kind: Byte, store: PerpsOperationCoordinator, key: String, name: String) {
    val operationClient2 = store.operationClient
    when (kind.toInt()) {
        0 -> {
            val i = System.currentTimeMillis()
            val errorKind2 = ErrorKind2.FAILED
            operationClient2.updateStatus(key, errorKind2, name, i)
        }
        1 -> {
            // The trailing parameters keep their default values.
            operationClient2.saveWithStatus(key, name, OperationKind.UNKNOWN, ErrorKind2.UNKNOWN)
        }
        else -> {
            operationClient2.save(key, name, OperationKind.UNKNOWN)
        }
    }
}
