package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity

/** A destination on [blockchain] that can't take [token] (the token is of another chain): it blocks the send. */
class TokenError(val blockchain: BlockchainType, val token: TokenEntity) : AccountBase()
