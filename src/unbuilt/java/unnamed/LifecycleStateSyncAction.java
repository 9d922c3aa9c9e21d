/*
 * Moves one observer's lifecycle state toward the registry's state, applied to a map entry from an
 * observer to its ObserverWithState. Id 0 steps the observer down while its state is above the
 * registry's, and any other id steps it up while it is below. Each step records a state in the
 * registry's parentStates, dispatches one event to the observer and then drops that record.
 * Stepping stops early when the registry flags a new event or when the observer is no longer in
 * its map.
 */
package unnamed;
import androidx.lifecycle.LifecycleObserver;
import kotlin.collections.CollectionsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleStateSyncAction implements Function1 {
    public final byte id;
    public final LifecycleRegistry registry;
    public final LifecycleOwner owner;

    public LifecycleStateSyncAction(LifecycleRegistry lifecycleRegistry, LifecycleOwner lifecycleOwner, byte id) {
        this.id = id;
        this.registry = lifecycleRegistry;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleOwner lifecycleOwner = this.owner;
        LifecycleRegistry lifecycleRegistry = this.registry;
        Map.Entry entry = (Map.Entry) obj;
        switch (this.id) {
            case 0:
                entry.getClass();
                LifecycleObserver baseListener = (LifecycleObserver) entry.getKey();
                ObserverWithState observerWithState = (ObserverWithState) entry.getValue();
                while (observerWithState.state.compareTo(lifecycleRegistry.state) > 0 && !lifecycleRegistry.newEventOccurred) {
                    Affix affix = lifecycleRegistry.observerMap;
                    affix.getClass();
                    baseListener.getClass();
                    // An observer removed during an earlier dispatch gets no further events.
                    if (!((ScopeCache) affix.scopeCache).contains(baseListener)) {
                        break;
                    }
                    LifecycleEvent.Companion.getClass();
                    // downFrom maps the current state to the event that leaves it going down; a
                    // null result means there is no such event and is reported as an illegal
                    // state.
                    LifecycleEvent downFrom = LifecycleEventCompanion.downFrom(observerWithState.state);
                    if (downFrom == null) {
                        Checks.throwIllegalState(observerWithState.state, "no event down from ");
                        return null;
                    }
                    // The event's target state stays on parentStates for the length of the
                    // dispatch and is removed right after.
                    lifecycleRegistry.parentStates.add(downFrom.getTargetState());
                    observerWithState.dispatchEvent(lifecycleOwner, downFrom);
                    CollectionsKt.removeLastOrNull(lifecycleRegistry.parentStates);
                }
                break;
            default:
                entry.getClass();
                LifecycleObserver baseListener2 = (LifecycleObserver) entry.getKey();
                ObserverWithState observerWithState2 = (ObserverWithState) entry.getValue();
                while (observerWithState2.state.compareTo(lifecycleRegistry.state) < 0 && !lifecycleRegistry.newEventOccurred) {
                    Affix affix2 = lifecycleRegistry.observerMap;
                    affix2.getClass();
                    baseListener2.getClass();
                    if (!((ScopeCache) affix2.scopeCache).contains(baseListener2)) {
                        break;
                    }
                    // When stepping up, the observer's current state is pushed for the dispatch
                    // rather than the target state.
                    lifecycleRegistry.parentStates.add(observerWithState2.state);
                    LifecycleEvent.Companion.getClass();
                    LifecycleState lifecycleState = observerWithState2.state;
                    lifecycleState.getClass();
                    int ordinal = lifecycleState.ordinal();
                    LifecycleEvent lifecycleEvent = null;
                    // Ordinals 1, 2 and 3 give ON_CREATE, ON_START and ON_RESUME, and any other
                    // ordinal leaves the event null. For example, an observer at ordinal 1 and a
                    // registry at ordinal 3 starts with ON_CREATE.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                lifecycleEvent = LifecycleEvent.ON_RESUME;
                            }
                        } else {
                            lifecycleEvent = LifecycleEvent.ON_START;
                        }
                    } else {
                        lifecycleEvent = LifecycleEvent.ON_CREATE;
                    }
                    if (lifecycleEvent == null) {
                        Checks.throwIllegalState(observerWithState2.state, "no event up from ");
                        return null;
                    }
                    observerWithState2.dispatchEvent(lifecycleOwner, lifecycleEvent);
                    CollectionsKt.removeLastOrNull(lifecycleRegistry.parentStates);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
