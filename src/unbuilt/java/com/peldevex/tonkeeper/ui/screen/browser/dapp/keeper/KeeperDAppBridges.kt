package com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AccountRef
import unnamed.AnalyticsTracker2
import unnamed.AppCoroutines
import unnamed.AppLogger
import unnamed.BridgeStarter
import unnamed.Bridge
import unnamed.ConfigStore
import unnamed.Dispatcher2
import unnamed.DeviceAuthManager
import unnamed.WalletSyncService

/**
 * Wires [KeeperBridgeHandler] for a Keeper dApp screen. Scoped to one wallet: credentials are
 * issued for [wallet], and the bridge is told when that wallet stops being the active one.
 */
internal class KeeperDAppBridges(
    private val wallet: WalletEntity,
    private val deviceRepository: DeviceAuthManager,
    private val settingsRepository: AccountRef,
    private val accountRepository: Dispatcher2,
    private val analytics: AnalyticsTracker2,
    private val loyaltyRepository: ConfigStore
) : BridgeStarter() {

    private companion object {
        const val LOYALTY_HOST = "loyalty.app.example"
    }

    /**
     * Guards the one-shot fetch below so that concurrent callers don't both run it.
     */
    private val referralCodeLock = Mutex()

    /**
     * Set once the referral code has been fetched; later calls return the stored value. If the
     * fetch fails, the next call tries again.
     */
    private var isReferralCodeTaken = false

    private fun appSettings() = KeeperBridgeProtocol.AppSettings(
        theme = theme(),
        language = settingsRepository.settings().language
    )

    private suspend fun loadCredentials(expiredAccessToken: String?): KeeperBridgeProtocol.Credentials? = withContext(AppCoroutines.instance.io) {
        val publicKey = wallet.publicKey ?: return@withContext null
        // Without an expired token a new biometry token is requested. Otherwise the expired token
        // is passed to readStoredValue.
        val biometryToken = if (expiredAccessToken == null) {
            deviceRepository.runOnIo()
        } else {
            deviceRepository.readStoredValue(expiredAccessToken)
        }
        // A blank token counts as missing, so no credentials are issued.
        if (biometryToken.isNullOrBlank()) return@withContext null
        val walletToken = deviceRepository.getCachedKey(publicKey, biometryToken)
        if (walletToken.isNullOrBlank()) return@withContext null
        KeeperBridgeProtocol.Credentials(
            publicKey = publicKey,
            biometryToken = biometryToken,
            walletToken = walletToken
        )
    }

    private suspend fun referralCode(host: String): String? {
        // Hosts are compared ignoring case. Other hosts get null without taking the lock or
        // touching the stored code.
        if (!LOYALTY_HOST.equals(host, ignoreCase = true)) return null

        // A caller that arrives during a fetch waits here and then reads the stored value instead
        // of running a second fetch. The return inside the lock leaves referralCode itself.
        referralCodeLock.withLock {
            if (!isReferralCodeTaken) {
                consumeReferralCode()
            }
            return referralCode
        }
    }

    /** Guarded by [referralCodeLock]. */
    private var referralCode: String? = null

    /**
     * NonCancellable lets a fetch that has started store its result and set the flag even if the
     * caller is cancelled, so a consumed code is not dropped. If the fetch throws, the flag stays
     * false and the next call retries.
     */
    private suspend fun consumeReferralCode() = withContext(NonCancellable) {
        referralCode = withContext(Dispatchers.IO) { loyaltyRepository.consumeReferralCode() }
        isReferralCodeTaken = true
    }

    private fun theme(): String {
        val theme = settingsRepository.theme
        if (theme.isSystemTheme) return if (settingsRepository.isSystemDark) "dark" else "light"
        if (!theme.isSystemTheme) {
            // The "blue" key is checked before the light flag, so it always maps to "deepBlue".
            if (theme.key == "blue") return "deepBlue"
            if (theme.light) return "light"
        }
        return "dark"
    }

    /**
     * Signals when [wallet] stops being the active wallet. Errors from the source flow are logged
     * and end the flow.
     */
    private fun walletDeactivated(): Flow<Unit> {
        // This cast throws when createBridges runs if accountRepository is not a
        // WalletSyncService.
        val sync = accountRepository as WalletSyncService
        return activeWalletLeaves(
            sync.balances.map { it?.id },
            wallet.id
        )
            .catch { AppLogger.warnMessages("Keeper dApp: active wallet unknown: ${it.javaClass.simpleName}") }
    }

    override fun createBridges(scope: CoroutineScope): List<Bridge> {
        return listOf(
            Bridge(KeeperBridgeProtocol(), KeeperBridgeHandler(
                scope = scope,
                loadCredentials = ::loadCredentials,
                appSettings = ::appSettings,
                trackEvent = analytics::simpleTrackEvent,
                referralCode = ::referralCode,
                deactivated = walletDeactivated()
            ))
        )
    }
}

// Emits once, the first time the observed wallet id changes to one other than [walletId].
// The initial value is skipped.
internal fun activeWalletLeaves(walletIds: Flow<String>, walletId: String): Flow<Unit> =
    walletIds.distinctUntilChanged().drop(1).filter { it != walletId }.take(1).map { }
