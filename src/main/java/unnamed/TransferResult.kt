package unnamed

/** The result of a transfer (`LoadingState3`, `FailedTransfer`); no member is used. */
interface TransferResult
