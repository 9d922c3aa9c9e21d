package unnamed

/** A token named by its contract id and symbol (TokenPairFactory's constructor reference). */
class TokenPair(val contractId: String, val symbol: String)
