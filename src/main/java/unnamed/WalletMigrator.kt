package unnamed

/** Moves wallets of one store into another: which ids can move, and moving them (LegacyBip39WalletMigrator). */
interface WalletMigrator {
    suspend fun migratableWalletIds(): List<String>

    /** Moves the wallets [walletIds]; [coder] seals what the new store keeps. Returns the ids that moved. */
    suspend fun migrate(walletIds: List<String>, coder: Coder): List<String>
}
