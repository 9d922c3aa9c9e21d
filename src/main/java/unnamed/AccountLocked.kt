package unnamed

/** A locked destination account: it blocks the send. */
object AccountLocked : AccountBase()
