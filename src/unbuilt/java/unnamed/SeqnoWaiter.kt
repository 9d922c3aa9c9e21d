/*
 * Suspends the caller until the wallet's seqno, fetched through seqnoProvider, reaches
 * targetSeqno, polling repeatedly and giving up once a fixed 60-second deadline passes.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal suspend fun WalletContext.waitUntilSeqno(wallet: WalletEntity, targetSeqno: Int) {
    val timeoutMs = 60_000L
    val pollIntervalMs = 2_000L
    val retryIntervalMs = 1_500L
    // The deadline is wall-clock and includes the initial delay, so polling spans at most about 58
    // s after it.
    val deadline = System.currentTimeMillis() + timeoutMs

    if (System.currentTimeMillis() >= deadline) {
        Logger10.log("Timeout waiting for wallet seqno $targetSeqno (account=${wallet.accountId})")
        return
    }
    // The first poll happens only after a 2 s wait.
    delay(pollIntervalMs)

    while (true) {
        try {
            val currentSeqno = seqnoProvider.fetchSeqno(wallet.network(), wallet.accountId)
            if (currentSeqno >= targetSeqno) return
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the Throwable catch
            // below.
            throw e
        } catch (e: Throwable) {
            // Any other failure counts as not yet reached, and the loop retries.
            AppLogger.debug("waitUntilSeqno", "seqno poll failed: ${e.message}")
        }

        // A timeout returns normally, like success, so callers cannot assume the seqno was
        // reached.
        if (System.currentTimeMillis() >= deadline) {
            Logger10.log("Timeout waiting for wallet seqno $targetSeqno (account=${wallet.accountId})")
            return
        }
        delay(retryIntervalMs)
    }
}
