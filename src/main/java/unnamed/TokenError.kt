package unnamed

/** The address is on [blockchain], which the chosen token ([token]) is not on. */
data class TokenError(val blockchain: BlockchainType, val token: String) : AccountBase()
