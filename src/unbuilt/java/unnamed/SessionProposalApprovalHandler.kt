/*
 * Callback that logs the outcome of subscribing to a session topic and picks success or failure
 * handling by its kind byte.
 */
package unnamed

import com.walletconnect.android.internal.common.scope
import com.walletconnect.foundation.common.model.Topic
import kotlinx.coroutines.launch

class SessionProposalApprovalHandler(
    val engine: SessionProposalEngine,
    val topic: Topic,
    val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // Kind 0 casts param to Topic and only logs the stored topic; any other kind casts param
        // to Throwable, so a mismatched param throws ClassCastException.
        when (kind.toInt()) {
            0 -> {
                val topic = param as Topic
                engine.keyCache.log("Session proposal approval subscribed on session topic: ${this.topic}")
            }
            else -> {
                val error = param as Throwable
                engine.keyCache.error("Session proposal approval subscribe error on session topic: $topic - $error")
                // onFailure runs in a coroutine on the shared scope, so invoke returns before
                // failure handling finishes.
                scope.launch { engine.onFailure(error) }
            }
        }
    }
}
