package unnamed

/**
 * The native coin of a chain (the "coin" kind of an asset id, "eth/mainnet/coin"): its symbol and
 * decimals are those of the chain's descriptor. The id is kept as given.
 */
@kotlinx.serialization.Serializable
data class BitcoinChain(@kotlinx.serialization.Serializable(with = ChainSerializer::class) private val chain: CoinNetwork, private val id: String) : AssetType {
    override fun getChain(): CoinNetwork = chain

    override fun getId(): String = id

    override fun getSymbol(): String = chain.wallet.key

    override fun getDecimals(): KeyType = chain.wallet.style
}
