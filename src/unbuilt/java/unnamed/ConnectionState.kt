package unnamed

/**
 * Internet-reachability snapshot.
 *
 * @property isAvailable whether the connection is available.
 * @property reason why the connection is unavailable, if known.
 */
data class ConnectionState(
    val isAvailable: Boolean,
    val reason: UnavailableReason?,
) : ReachabilityState()
