/*
 * Supplies a fixed wallet coin, an EVM config built once, and the chain id.
 */
package unnamed

/** The Avalanche mainnet (EIP-155 id from ChainIds). */
object OptimismTokenGroup : NumericIdentifiable {
    private val config = Config(Chains.Avalanche, VmType.Evm)

    override fun getWallet(): FieldSpec = ThetaCoin.INSTANCE

    override fun getConfig(): Config = config

    /**
     * The mask reads the Int id as unsigned, never negative.
     */
    override fun getChainId(): Long = ChainIds.Avalanche.value().toLong() and 0xFFFFFFFFL

    override fun toString(): String = "Mainnet"
}
