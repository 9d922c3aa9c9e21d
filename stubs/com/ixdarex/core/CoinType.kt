// Stand-in for the wallet library's CoinType (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves): the coins the program names.
package com.ixdarex.core

/**
 * The coins the program uses; [isEvm] coins share Ethereum's address form and keys. [path] is the
 * first account's derivation path as the program's KeyUtils and LedgerAddressDeriver build it.
 */
enum class CoinType(internal val isEvm: Boolean, private val path: String) {
    Bitcoin(false, "m/84'/0'/0'/0/0"),
    Ethereum(true, "m/44'/60'/0'/0/0"),
    SmartChain(true, "m/44'/60'/0'/0/0"),
    Arbitrum(true, "m/44'/60'/0'/0/0"),
    Base(true, "m/44'/60'/0'/0/0"),
    RobinhoodChain(true, "m/44'/60'/0'/0/0"),
    Polygon(true, "m/44'/60'/0'/0/0"),
    AvalancheCChain(true, "m/44'/60'/0'/0/0"),
    Tron(false, "m/44'/195'/0'/0/0"),
    TON(false, "m/44'/607'/0'/0'/0'/0'"),
    Solana(false, "m/44'/501'/0'/0'"),
    ;

    fun derivationPath(): String = path

    /**
     * The coin's number: the coin level of its path for the coins whose path is their own. The
     * EVM chains other than Ethereum derive with Ethereum's path, and no file gives their own number.
     */
    fun value(): Int {
        if (isEvm && this != Ethereum) {
            throw UnsupportedOperationException("No coin number is known for $name")
        }
        return path.split('/')[2].removeSuffix("'").toInt()
    }
}
