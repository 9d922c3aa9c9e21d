/*
 * Error callback for an auth engine. Mode 0 logs an unsubscribe failure, and any other mode
 * forwards the error asynchronously.
 */
package unnamed

import com.walletconnect.android.internal.common.scope
import kotlinx.coroutines.launch

class TopicErrorHandler(val owner: AuthEngine, val mode: Byte) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        when (mode) {
            0.toByte() -> owner.logger.error("Failed to unsubscribe auth response topic: $e")
            else -> scope.launch { owner.callbackPeerToTransferMetadata(e) }
        }
    }
}
