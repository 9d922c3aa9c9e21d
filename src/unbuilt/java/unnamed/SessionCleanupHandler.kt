/*
 * Runs one of several single-argument session cleanup callbacks, chosen by kind. Kind 0 removes a
 * topic's keys, logging instead of rethrowing a failure, then unsubscribes with a kind 3 handler
 * as the failure callback. Kinds 1 and 2 launch SdkErrorEmitter on the shared scope with mode 1 or
 * 0. Kind 3 and any other value only log.
 */
package unnamed

import com.walletconnect.android.internal.common.scope
import com.walletconnect.foundation.common.model.Topic
import kotlinx.coroutines.launch

// Callbacks used while cleaning up session topics; kind selects which one this instance runs.
internal class SessionCleanupHandler(
    private val owner: ErrorOwner,
    private val kind: Byte,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind.toInt()) {
            0 -> {
                // arg must fit the kind, a Topic here and a Throwable for kinds 1 to 3, or the
                // cast throws ClassCastException.
                val topic = arg as Topic
                runCatching { owner.keyStore.removeKeys(topic.value) }
                    .onFailure { owner.logger.error(it) }
                owner.relay.unsubscribe(topic, onFailure = SessionCleanupHandler(owner, 3))
            }
            1 -> {
                val e = arg as Throwable
                scope.launch(block = SdkErrorEmitter(owner, e, 1))
            }
            2 -> {
                val e = arg as Throwable
                scope.launch(block = SdkErrorEmitter(owner, e, 0))
            }
            3 -> {
                val e = arg as Throwable
                owner.logger.error("Failed to unsubscribe expired session topic: $e")
            }
            else -> {
                owner.logger.error("Failed to unsubscribe pending session topic: $arg")
            }
        }
    }
}
