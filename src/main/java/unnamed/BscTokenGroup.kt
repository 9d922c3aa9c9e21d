/*
 * Describes the Arbitrum mainnet as an EVM network with the Arbitrum wallet spec.
 */
package unnamed

/** The Arbitrum mainnet (EIP-155 id from ChainIds). */
object BscTokenGroup : NumericIdentifiable {
    private val config = Config(Chains.Arbitrum, VmType.Evm)

    override fun getWallet(): FieldSpec = ArbitrumNetwork.arbitrum

    override fun getConfig(): Config = config

    /**
     * Masking to the low 32 bits gives a chain id in 0..4294967295, whatever the sign of the
     * converted value.
     */
    override fun getChainId(): Long = ChainIds.Arbitrum.value().toLong() and 0xFFFFFFFFL

    override fun toString(): String = "Mainnet"
}
