package unnamed

/** A destination account that can't be reached now: it blocks the send. */
object AccountUnavailable : AccountBase()
