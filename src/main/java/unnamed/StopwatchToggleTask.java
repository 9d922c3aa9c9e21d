/*
 * Zero-argument task that starts or stops the pause tracker of a ReferenceTracker at a captured
 * time, chosen by the $id byte: 0 opens an interval and any other value closes it. Opening sets
 * pausedAt and started only when no interval is already open. Closing adds the open interval to
 * pausedDuration, clears pausedAt and runs each queued callback with the stop time. Both branches
 * do nothing when the tracker has no pauseTracker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StopwatchToggleTask implements Function0 {

    public final byte $id;
    public final ReferenceTracker this$0;
    public final long $time;

    public StopwatchToggleTask(ReferenceTracker analyticsTracker3, long j, byte b) {
        this.$id = b;
        this.this$0 = analyticsTracker3;
        this.$time = j;
    }

    @Override
    public final Object invoke() {
        byte b = this.$id;
        long j = this.$time;
        ReferenceTracker analyticsTracker3 = this.this$0;
        switch (b) {
            case 0:
                // Start the stopwatch unless it is already running
                PauseTracker stopwatch = analyticsTracker3.pauseTracker;
                if (stopwatch != null && stopwatch.pausedAt == null) {
                    stopwatch.pausedAt = Long.valueOf(j);
                    stopwatch.started = true;
                }
                return Unit.INSTANCE;
            default:
                // Stop the stopwatch, add the elapsed time and notify the pending listeners once
                PauseTracker stopwatch2 = analyticsTracker3.pauseTracker;
                if (stopwatch2 != null) {
                    final ArrayList listeners = stopwatch2.pendingActions;
                    Long l = stopwatch2.pausedAt;
                    if (l != null) {
                        // Example: pausedAt 1000, j 1600 and pausedDuration 200 give a new
                        // pausedDuration of 800.
                        stopwatch2.pausedDuration = (j - l.longValue()) + stopwatch2.pausedDuration;
                        stopwatch2.pausedAt = null;
                        // The listeners are copied before the list is cleared, so a callback that
                        // queues a new action adds it to the emptied list for a later stop instead
                        // of this loop.
                        Iterator it = CollectionsKt.toList(listeners).iterator();
                        listeners.clear();
                        Iterator it2 = it;
                        while (it2.hasNext()) {
                            ((Function1) it2.next()).invoke(Long.valueOf(j));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
