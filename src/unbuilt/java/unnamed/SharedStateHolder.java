/*
 * Holds a state source, a shared flow, a mutable state flow and a job. It exposes the mutable
 * state both as a read-only StateFlow and as a derived flow. The derived flow wraps the state,
 * drops consecutive duplicates and then passes through two more wrappers, one of which also
 * receives this holder.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SharedStateHolder {
    /**
     * Volatile, so a write made on one thread is visible to readers on other threads.
     */
    public volatile ViewState viewState;
    public final StateSource source;
    public final SharedFlow sharedFlow;
    public final MutableStateFlow mutableState;
    public final Job job;
    public final StateFlow state;
    public final MappedFlow flow;

    public SharedStateHolder(StateSource source, SharedFlow sharedFlow, MutableStateFlow mutableState, Job job) {
        this.source = source;
        this.sharedFlow = sharedFlow;
        this.mutableState = mutableState;
        this.job = job;
        this.state = FlowKt.asStateFlow(mutableState);
        Flow distinctFlow = FlowKt.distinctUntilChanged(new FlowWrapper(mutableState, (byte) 9));
        TokenPriceCacheEntry entry = new TokenPriceCacheEntry(distinctFlow, this, (byte) 19);
        this.flow = new MappedFlow(entry, (byte) 12);
    }
}
