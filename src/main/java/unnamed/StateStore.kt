/*
 * Holds the host state in a MutableStateFlow that is also offered read-only as state.
 * observeUpdates relays an empty source into an unbounded buffer, so its flow emits nothing and
 * stays open until collection is cancelled.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.ButtonBase as StateKey

class StateStore {
    val _state = MutableStateFlow<HostState>(HostState(null, emptyList()))
    val state: StateFlow<HostState> = _state.asStateFlow()

    fun observeUpdates(key: StateKey, backupRulesJson: MoonPayEnvironment): Flow<Unit> {
        val updates = emptyFlow<Unit>()
        return callbackFlow {
            updates.collect { trySend(it) }
            // The empty source finishes at once; this suspends until the collector cancels,
            // keeping the flow open.
            awaitClose { }
        }
            .buffer(capacity = Channel.UNLIMITED)
    }
}
