/*
 * Three callable tasks that capture their arguments at construction and act only when invoked.
 * AuthApproveTask records an event, logs the topic and runs the respond callback before launching
 * dropOldestSane in the background. DispatchTask forwards its values to a dispatcher unchanged.
 * ListenerTask schedules event delivery on a registry entry for one owner.
 */
package unnamed

import com.walletconnect.android.internal.common.scope
import com.walletconnect.foundation.common.model.Topic
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class AuthApproveTask(
    private val collectedEvents: ArrayList<String>,
    private val invokeRespond: () -> Unit,
    private val crypto: SessionLogger,
    private val topic: Topic,
    private val requestId: Long,
) : () -> Unit {
    override fun invoke() {
        collectedEvents.add("authenticated_session_approve_publish_success")
        crypto.keyCache.log("Session Authenticate Approve Responded on topic: $topic")
        invokeRespond()
        // Launched without waiting, so invoke returns before dropOldestSane finishes.
        scope.launch { crypto.dropOldestSane(requestId, null) }
    }
}

class DispatchTask(
    private val dispatcher: ActionDispatcher,
    private val action: () -> Unit,
    private val target: DispatchTarget,
    private val value: Long,
    private val mode: DispatchMode,
) : () -> Unit {
    override fun invoke() {
        dispatcher.dispatch(action, target, value, mode)
    }
}

class ListenerTask(
    private val registry: ListenerRegistry,
    private val key: ListenerKey,
    private val owner: Any,
    private val delay: Long,
    private val event: ListenerEvent,
) : () -> Unit {
    override fun invoke() {
        val entry = registry.entries[key] ?: return
        // The first caller binds the entry; later calls only go through for that same owner.
        if (!entry.bound) {
            entry.bound = true
            // Held weakly; once the owner is collected, get() yields null and later calls return
            // early.
            entry.ownerRef = WeakReference(owner)
        } else if (entry.ownerRef?.get() !== owner) {
            return
        }
        entry.schedule(delay) { entry.deliver(event) }
    }
}
