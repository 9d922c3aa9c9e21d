package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

/**
 * Re-shares the events of an upstream flow through a [MutableSharedFlow] that replays the latest
 * event. The upstream is collected by a lazily started job in the given scope.
 */
class EventBus2 (upstream: Flow<Any>, scope: CoroutineScope) {
    val lock = EventBusLock()

    /**
     * With an unbounded extra buffer, emit never suspends. The overflow policy therefore never
     * takes effect.
     */
    val events = MutableSharedFlow<Any>(
        replay = 1,
        extraBufferCapacity = Int.MAX_VALUE,
        BufferOverflow.SUSPEND,
    )

    /**
     * The first subscriber starts collection of the upstream. collectorJob is declared below, but
     * it is only read when a subscription happens, after construction.
     */
    val sharedEvents: SharedFlow<Any> = events.onSubscription {
        collectorJob.start()
    }

    val collectorJob: Job = scope.launch(start = CoroutineStart.LAZY) {
        upstream.collect { events.emit(it) }
    }.apply {
        // Whenever collection ends, including by cancellation, the replayed event is cleared so
        // that later subscribers get nothing stale.
        invokeOnCompletion { events.resetReplayCache() }
    }

    val combinedFlow: Flow<Any> = flow {
        emitAll(sharedEvents)
    }
}
