package unnamed

/** The chain model under the name its Kotlin callers use (a chain network); built with CoinNetwork. */
typealias Chain = CoinNetwork

/** Other names of the chain objects in their Kotlin callers. */
typealias SolanaTokenGroup = ExtendedWallet
typealias BitcoinChainConfig = TonMainnet
typealias EvmChainConfig = NumericIdentifiable
typealias EvmChain = NumericIdentifiable
