package unnamed

/** The Arbitrum mainnet. No file gives its EIP-155 id, so getChainId() is not written yet. */
object BscTokenGroup : NumericIdentifiable {
    private val config = Config(Chains.Arbitrum, VmType.Evm)

    override fun getWallet(): FieldSpec = ArbitrumNetwork.arbitrum

    override fun getConfig(): Config = config

    override fun toString(): String = "Mainnet"
}
