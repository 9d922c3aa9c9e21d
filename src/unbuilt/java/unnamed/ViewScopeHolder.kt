/*
 * Pairs a View and an OwnerRef with a CoroutineScope it delegates to, and runs a WalletSuspendTask
 * built for a given ViewNode through coroutineScope, which suspends until that work finishes.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * A [CoroutineScope] tied to a [View] that takes its context from [scope].
 */
class ViewScopeHolder(
    val view: View,
    val host: OwnerRef,
    val scope: CoroutineScope,
) : CoroutineScope by scope {
    /**
     * Starts null and is handed to every task runInScope builds, so all runs on this holder share
     * the one reference.
     */
    val pendingResult = AtomicReference<ViewNode?>(null)

    suspend fun runInScope(node: ViewNode) {
        coroutineScope(
            WalletSuspendTask(
                NodeCallback(node, this, 10),
                pendingResult,
                InitialLoadAction(this, null, 4),
                null,
                0
            )
        )
    }
}
