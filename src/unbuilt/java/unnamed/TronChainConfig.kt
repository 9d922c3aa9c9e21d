package unnamed

/** The Tron mainnet. No file gives its network namespace or id, so getConfig() and getId() are not written yet. */
object TronChainConfig : CoinNetwork {
    override fun getWallet(): FieldSpec = TronToken.instance

    override fun toString(): String = "Mainnet"
}
