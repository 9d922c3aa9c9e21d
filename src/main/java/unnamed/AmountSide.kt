package unnamed

/**
 * A token as the swap and activity screens show one side of an amount: its id, name, symbol,
 * decimals and image URL (TokenConstants.createTokenInfo builds one from a TokenEntity).
 */
data class AmountSide(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val symbol: String,
    @JvmField val decimals: Int,
    @JvmField val image: String,
)
