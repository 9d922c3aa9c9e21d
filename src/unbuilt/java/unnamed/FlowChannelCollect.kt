/*
 * Relays the flow into this producer's channel whenever the lifecycle is at least STARTED,
 * restarting on each return to STARTED. It closes the channel once the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
suspend fun <T> ProducerScope<T>.FlowChannelCollect(
    lifecycleState: Lifecycle,
    targetScope: Flow<T>
) {
    lifecycleState.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        FlowChannelRelay(targetScope, this, null, 0) as suspend CoroutineScope.() -> Unit,
    )
    close()
}
