package unnamed

/** The Smartchain mainnet. No file gives its EIP-155 id, so getChainId() is not written yet. */
object EthereumTokenGroupExtra : NumericIdentifiable {
    private val config = Config(Chains.Smartchain, VmType.Evm)

    override fun getWallet(): FieldSpec = BnbSmartChain.BSC

    override fun getConfig(): Config = config

    override fun toString(): String = "Mainnet"
}
