/*
 * Drives startup on a passcode store. Mode 0 starts the wallet and network loads, mode 1 chooses a
 * dialog from their results, and mode 2 clears lock requirements before sending, fetching status
 * and finishing.
 */
package unnamed

class WalletStartupCheck(private val owner: PasscodeStore) {
    suspend fun runMode0() {
        owner.walletsDeferred.start()
        owner.cameraBuilder.awaitSetup()
        owner.networksDeferred.start()
        owner.checkNetworks()
    }

    suspend fun runMode1(): DialogSpec {
        // Wallets take precedence, so networks are awaited only when no wallet exists.
        val hasWallets = owner.walletsDeferred.await().isNotEmpty()
        if (hasWallets) return DialogSpec.WALLET_MIGRATION
        val hasNetworks = owner.networksDeferred.await().isNotEmpty()
        return when {
            hasNetworks -> DialogSpec.ADD_NETWORKS
            else -> DialogSpec.UNLOCK_WALLET
        }
    }

    suspend fun runMode2() {
        val settings = owner.settings
        settings.setPasscodeRequired(false)
        settings.preferences.writeBoolean("lock_screen_disabled", false)
        settings.setUnlockRequired(false)
        owner.sender.send()
        owner.apiClient.fetchStatus()
        owner.finishStartup()
    }
}
