/*
 * Waits up to timeoutSeconds for listenForExpiredRequest to return and, on timeout, emits the
 * exception wrapped in an SDKError on _signEvent.
 */
package unnamed

import com.walletconnect.android.internal.common.model.SDKError
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun SessionRequestTracker.watchRequestTimeout(timeoutSeconds: Long, request: SignRpc.SessionRequest) {
    try {
        // Seconds become milliseconds, so 5 gives 5000.
        withTimeout(TimeUnit.SECONDS.toMillis(timeoutSeconds)) {
            listenForExpiredRequest(request)
        }
    } catch (e: TimeoutCancellationException) {
        _signEvent.emit(SDKError(e))
    }
}
