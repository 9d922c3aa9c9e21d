package unnamed

/** A failed send ([SendOutcomeUnknownException]: the send may or may not have gone through). */
open class SendException(message: String) : Exception(message)
