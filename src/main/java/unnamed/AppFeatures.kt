package unnamed

/** The program's feature switches. The BIP39 wallets' migration is on unless the setting "features.bip39Migration" is false. */
class AppFeatures {
    fun isBip39MigrationEnabled(): Boolean = System.getProperty("features.bip39Migration") != "false"

    companion object {
        @JvmStatic
        val current = AppFeatures()
    }
}
