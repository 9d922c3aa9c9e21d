/*
 * Holds pending token entries in a state flow of an immutable map keyed by string; resolve removes
 * one atomically and completes its deferred, if any, with Rejected.
 */
package unnamed;

import java.util.Map;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PushTokenStore {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(kotlin.collections.MapsKt.emptyMap());

    public final void resolve(String str) {
        // Throws NullPointerException if str is null.
        str.getClass();
        TokenEntry removed = remove(str);
        if (removed != null) {
            CompletableDeferred deferred = removed.deferred;
            if (deferred != null) {
                // The waiting deferred completes with Rejected. Nothing happens when there is no
                // entry or no deferred.
                deferred.complete(new Rejected(str));
            }
        }
    }

    public final TokenEntry remove(String str) {
        MutableStateFlow flow;
        Object current;
        Map map;
        // Retries until the map just read is swapped for a copy without the key, so concurrent
        // updates are not lost; the returned entry comes from that same map, null if absent.
        do {
            flow = this.state;
            current = flow.getValue();
            map = (Map) current;
        } while (!flow.compareAndSet(current, kotlin.collections.MapsKt.minus(map, str)));
        return (TokenEntry) map.get(str);
    }
}
