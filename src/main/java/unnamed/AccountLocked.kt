package unnamed

/** A destination whose account is locked: the send can't go on. */
object AccountLocked : AccountBase()
