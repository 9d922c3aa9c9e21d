package unnamed

/** Base of the operation events (InvalidOperation); the callers declare no members on it. */
interface OperationEvent
