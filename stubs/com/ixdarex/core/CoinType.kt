// Stand-in for the wallet library's CoinType (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves), written from its callers: the coins the program names.
package com.ixdarex.core

/** The coins the program uses; [isEvm] coins share Ethereum's address form and keys. */
enum class CoinType(internal val isEvm: Boolean = false) {
    Bitcoin,
    Ethereum(true),
    SmartChain(true),
    Arbitrum(true),
    Base(true),
    RobinhoodChain(true),
    Polygon(true),
    AvalancheCChain(true),
    Tron,
    TON,
    Solana,
}
