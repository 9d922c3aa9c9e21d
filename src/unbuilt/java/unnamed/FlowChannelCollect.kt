package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
suspend fun <T> ProducerScope<T>.FlowChannelCollect(
    lifecycleState: Lifecycle2,
    targetScope: Flow<T>
) {
    repeatOnLifecycle(
        lifecycleState,
        LifecyclePhase.STARTED,
        FlowChannelRelay(targetScope, this, null, 0) as suspend CoroutineScope.() -> Unit,
    )
    // Runs only after repeatOnLifecycle returns, and ends the channel for its consumers.
    close()
}
