/*
 * A one-method contract that schedules a DelegatingHolder and returns a ScheduledFuture for it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler2 {
    ScheduledFuture schedule(DelegatingHolder delegatingHolder);
}
