package unnamed

/** The Bitcoin mainnet. No file gives its network namespace or id, so getConfig() and getId() are not written yet. */
object BitcoinCoinId : CoinNetwork {
    override fun getWallet(): FieldSpec = BitcoinAsset.BITCOIN

    override fun toString(): String = "Mainnet"
}
