package unnamed

/** A connection attempt failed with [throwable]. */
public data class ConnectionFailed(val throwable: Throwable) : BaseOperation()
