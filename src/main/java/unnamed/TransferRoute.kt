package unnamed

/**
 * How a perps deposit reaches the exchange: straight through the gateway, or by a cross-chain swap
 * first; [value] is what the funding record stores.
 */
enum class TransferRoute(@JvmField val value: String) {
    DIRECT_GATEWAY("direct_gateway"),
    CROSSCHAIN_SWAP("crosschain_swap"),
}
