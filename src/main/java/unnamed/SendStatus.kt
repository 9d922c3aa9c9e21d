package unnamed

/** The state of a send: none yet, started or blocked (`OperationStarted`, `BlockedOperation`), or done. */
interface SendStatus {
    data object None : SendStatus
    data object Done : SendStatus
}
