/*
 * Suspendable function object that uses idx to choose between two lookups by topic, both reached
 * through bindings.b. One finds the settled session whose topic equals urlParams, and the other
 * lists the pending requests for that topic.
 */
package unnamed

import com.walletconnect.foundation.common.model.Topic
import com.valtatix.sign.client.d
import kotlinx.coroutines.CoroutineScope

class OnDialogResultSuspend(
    private val bindings: d,
    private val urlParams: String,
    private val idx: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // An idx of 0 picks the settled-session lookup, and any other value picks the
        // pending-request listing.
        return when (idx.toInt()) {
            0 -> {
                val signEngine = bindings.b
                // Converts every settled session before filtering, and returns null when none has
                // a matching topic.
                signEngine.settledSessions.getListOfSettledSessions()
                    .map { it.toClientSession() }
                    .firstOrNull { it.topic == urlParams }
            }
            else -> {
                val signEngine = bindings.b
                // Wraps urlParams in a Topic; when nothing is pending the result is an empty list,
                // not null.
                signEngine.pendingRequests
                    .getPendingSessionRequests(Topic(urlParams))
                    .map { it.toClientRequest() }
            }
        }
    }

}
