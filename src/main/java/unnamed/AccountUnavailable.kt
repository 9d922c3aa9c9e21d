package unnamed

/** A destination whose account can't be had: the send can't go on. */
object AccountUnavailable : AccountBase()
