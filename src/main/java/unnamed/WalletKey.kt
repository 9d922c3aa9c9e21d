package unnamed

/** The TON network a wallet lives on, with the network's global id. Parcels carry it by name. */
enum class WalletKey(val networkId: Int) {
    MAINNET(-239), TESTNET(-3);

    fun isTestnet(): Boolean = this == TESTNET

    fun isMainnet(): Boolean = this == MAINNET
}
