/*
 * Describes the Base mainnet as an EVM chain with a numeric chain id.
 */
package unnamed

/** The Base mainnet (EIP-155 id from ChainIds). */
object BaseTokenGroup : NumericIdentifiable {
    private val config = Config(Chains.Base, VmType.Evm)

    override fun getWallet(): FieldSpec = BaseChainType.BASE

    override fun getConfig(): Config = config

    /**
     * Masking to the low 32 bits turns an id read as a negative Int into its unsigned Long value.
     */
    override fun getChainId(): Long = ChainIds.Base.value().toLong() and 0xFFFFFFFFL

    override fun toString(): String = "Mainnet"
}
