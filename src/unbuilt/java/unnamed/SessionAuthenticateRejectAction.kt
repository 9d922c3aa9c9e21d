/*
 * On each invocation, logs the topic, launches a coroutine in the shared scope that reports the
 * request id to the host, then calls onResponded.
 */
package unnamed

import com.walletconnect.android.internal.common.scope
import com.walletconnect.foundation.common.model.Topic
import kotlinx.coroutines.launch

/**
 * As a () -> Unit, it fits anywhere a plain callback is expected.
 */
internal class SessionAuthenticateRejectAction(
    private val host: SessionHost,
    private val topic: Topic,
    private val onResponded: () -> Unit,
    private val requestId: Long,
): () -> Unit {
    override fun invoke() {
        host.logger.log("Session Authenticate Reject Responded on topic: $topic")
        // launch returns at once, so onResponded can run before onRejectResponded finishes.
        scope.launch {
            host.onRejectResponded(requestId)
        }
        onResponded()
    }
}
