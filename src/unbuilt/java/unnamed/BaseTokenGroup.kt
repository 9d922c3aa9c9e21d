package unnamed

/** The Base mainnet. No file gives its EIP-155 id, so getChainId() is not written yet. */
object BaseTokenGroup : NumericIdentifiable {
    private val config = Config(Chains.Base, VmType.Evm)

    override fun getWallet(): FieldSpec = BaseChainType.BASE

    override fun getConfig(): Config = config

    override fun toString(): String = "Mainnet"
}
