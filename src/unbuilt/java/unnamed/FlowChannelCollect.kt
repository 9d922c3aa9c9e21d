package unnamed

import androidx.lifecycle.Lifecycle as Lifecycle2
import androidx.lifecycle.Lifecycle.State as LifecyclePhase
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
suspend fun <T> ProducerScope<T>.FlowChannelCollect(
    lifecycleState: Lifecycle2,
    targetScope: Flow<T>
) {
    lifecycleState.repeatOnLifecycle(
        LifecyclePhase.STARTED,
        FlowChannelRelay(targetScope, this, null, 0) as suspend CoroutineScope.() -> Unit,
    )
    // Runs only after repeatOnLifecycle returns, and ends the channel for its consumers.
    close()
}
