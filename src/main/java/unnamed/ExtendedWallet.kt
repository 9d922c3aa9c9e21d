package unnamed

/** The Solana mainnet; its key is "solana:4sGjMW1sUnHzSxGspuhpqLDx6wiyjNtZ" (WalletRegistry's map). */
object ExtendedWallet : CoinNetwork {
    private val config = Config(Chains.Solana, VmType.Svm)

    override fun getWallet(): FieldSpec = LambdaCoin.INSTANCE

    override fun getConfig(): Config = config

    override fun getId(): String = "4sGjMW1sUnHzSxGspuhpqLDx6wiyjNtZ"

    override fun toString(): String = "Mainnet"
}
