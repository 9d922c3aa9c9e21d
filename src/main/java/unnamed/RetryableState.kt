package unnamed

/** A state that offers a retry (Unavailable). */
interface RetryableState
