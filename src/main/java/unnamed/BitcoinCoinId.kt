package unnamed

/** The Bitcoin mainnet; its key is the CAIP-2 id "bip122:" + the genesis block hash's first 32 hex digits. */
object BitcoinCoinId : CoinNetwork {
    private val config = Config(Chains.Bitcoin, VmType.Bip122)

    override fun getWallet(): FieldSpec = BitcoinAsset.BITCOIN

    override fun getConfig(): Config = config

    override fun getId(): String = "000000000019d6689c085ae165831e93"

    override fun toString(): String = "Mainnet"
}
