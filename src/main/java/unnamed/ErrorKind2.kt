package unnamed

/**
 * The status of a perps operation (PerpsOperationRecord.status). CoroutineLambda picks the pill by
 * ordinal: 0 in progress, 1 done, 2 to 4 none.
 */
enum class ErrorKind2 { IN_PROGRESS, SUCCEEDED, PARTIALLY_FILLED, FAILED, UNKNOWN }
