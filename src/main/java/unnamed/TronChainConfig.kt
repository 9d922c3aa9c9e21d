package unnamed

/** The Tron mainnet; its key is the CAIP-2 id "tron:0x2b6653dc". */
object TronChainConfig : CoinNetwork {
    private val config = Config(Chains.Tron, VmType.Tron)

    override fun getWallet(): FieldSpec = TronToken.instance

    override fun getConfig(): Config = config

    override fun getId(): String = "0x2b6653dc"

    override fun toString(): String = "Mainnet"
}
