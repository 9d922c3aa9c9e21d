package unnamed

/** The network of a chain; [networkName] is its part of an asset id ("eth/mainnet/coin"). */
enum class ChainRegistry(@JvmField val networkName: String) {
    Mainnet("mainnet"),
}
