package unnamed

/** The Avalanche mainnet. No file gives its EIP-155 id, so getChainId() is not written yet. */
object OptimismTokenGroup : NumericIdentifiable {
    private val config = Config(Chains.Avalanche, VmType.Evm)

    override fun getWallet(): FieldSpec = ThetaCoin.INSTANCE

    override fun getConfig(): Config = config

    override fun toString(): String = "Mainnet"
}
