/*
 * Describes a network through NumericIdentifiable: its wallet coin, its config (chain and EVM) and
 * a numeric chain id.
 */
package unnamed

/** The Smartchain mainnet (EIP-155 id from ChainIds). */
object EthereumTokenGroupExtra : NumericIdentifiable {
    private val config = Config(Chains.Smartchain, VmType.Evm)

    override fun getWallet(): FieldSpec = BnbSmartChain.BSC

    override fun getConfig(): Config = config

    /**
     * The mask reads the int id as unsigned, so -1 would become 4294967295.
     */
    override fun getChainId(): Long = ChainIds.Smartchain.value().toLong() and 0xFFFFFFFFL

    override fun toString(): String = "Mainnet"
}
