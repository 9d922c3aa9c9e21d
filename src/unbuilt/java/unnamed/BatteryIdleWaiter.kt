/*
 * Waits until a wallet's battery has no pending transactions, drives a payment-status flow, and
 * builds an auth token from a stored key. The battery wait resolves headers, then polls roughly
 * every 1.5 seconds until pending transactions are empty or 60 seconds pass. Only cancellation
 * escapes the poll loop.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import io.quarazo.models.Status
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class BatteryIdleWaiter(
    private val auth: AuthHeaders?,
    private val walletContext: WalletContext,
    private val wallet: WalletEntity,
) {
    suspend fun waitUntilBatteryIdle() {
        // Headers passed in take precedence; they are fetched for this wallet only when none were
        // given.
        val authHeaders = auth
            ?: walletContext.walletSync.fetchWallet(wallet.id)

        if (authHeaders.isEmpty()) {
            Logger3.warn("Authorization is empty")
            return
        }

        val deadline = System.currentTimeMillis() + 60_000L

        if (System.currentTimeMillis() >= deadline) {
            Logger3.warn("Timeout waiting for battery pending_transactions to clear (wallet=${wallet.id})")
            return
        }
        delay(1_000L)

        while (true) {
            try {
                val apiClient = walletContext.apiClient
                val battery = wallet.batteryParams()
                val status = if (authHeaders.isEmpty()) {
                    null
                } else {
                    BlockingUtils.await<Status?>(ApiCallFunction(apiClient, battery, authHeaders, 1))
                }
                // Only a non-null status with an empty pending list ends the wait; a null status
                // or a failed call keeps the loop polling.
                if (status != null && status.pendingTransactions.isEmpty()) break
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                AppLogger.debug("waitUntilBatteryIdle", "battery status poll failed: ${e.message}")
            }
            // The deadline is checked after each attempt, so the final poll can start just before
            // 60 seconds and the loop then returns on the next check.
            if (System.currentTimeMillis() >= deadline) {
                Logger3.warn("Timeout waiting for battery pending_transactions to clear (wallet=${wallet.id})")
                return
            }
            delay(1_500L)
        }
    }

    suspend fun pollAndEmit(
        poller: MoonPayStatusPoller,
        timeout: Long,
        collector: FlowCollector<Any?>,
        theme: Theme3,
    ) {
        // An empty value goes out first; a missing payment or failed lookup emits a loading state
        // with no id, and a found uuid is emitted as progress before polling continues.
        collector.emit(EmptyValue)
        when (val result = poller.paymentStore.fetchLatestWithRetry(timeout, null, theme)) {
            is NotFoundResult -> collector.emit(LoadingState2(null))
            is ErrorLookupResult -> collector.emit(LoadingState2(null))
            is FoundResult -> {
                val uuid = result.uuid
                collector.emit(ProgressState(uuid))
                poller.pollUntilDone(collector, uuid, theme)
            }
        }
    }

    suspend fun downloadAuthToken(ctx: DownloadContext, publicKey: String, issuedAt: Long): Any? {
        // A missing account or key returns null before the key check or token builder runs.
        val account = ctx.repository.loadAccount(publicKey) ?: return null
        val keyBytes = ctx.repository.loadKey(publicKey) ?: return null
        return try {
            KeyAccess.ensureAvailable()
            val keyBase64 = keyBytes.toBase64Url()
            ctx.tokenBuilder.buildAuthToken(
                accountIndex = account.accountIndex,
                issuedAt = issuedAt,
                apiKeyIndex = account.apiKeyIndex,
                privateKeyBase64 = keyBase64,
            )
        } finally {
            // Wipe the key material once the token is built or the attempt failed
            keyBytes.fill(0)
        }
    }
}
