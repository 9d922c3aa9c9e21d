package unnamed

/**
 * The chains of the multi-chain model, in the order callers switch on (ordinal 0-5 EVM chains,
 * 6 Bitcoin, 7 BNB Smart Chain, 8 Tron, 9 TON, 10 Solana). [value] is the chain's part of an
 * asset id ("eth/mainnet/coin").
 */
enum class Chains(@JvmField val value: String) {
    Ethereum("eth"),
    Arbitrum("arbitrum"),
    Base("base"),
    Robinhood("robinhood"),
    Polygon("polygon"),
    Avalanche("avalanche"),
    Bitcoin("btc"),
    Smartchain("bsc"),
    Tron("tron"),
    Ton("ton"),
    Solana("solana"),
    ;

    companion object {
        /** The chain whose [value] is [name], or null. */
        @JvmStatic
        fun findByName(name: String): Chains? = entries.firstOrNull { it.value == name }
    }
}
