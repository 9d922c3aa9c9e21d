package unnamed

/** A payload that the protocol does not allow here. */
class ProtocolError(message: String) : ParseError(message)
