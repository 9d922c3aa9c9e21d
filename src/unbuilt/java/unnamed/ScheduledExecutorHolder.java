/*
 * Pairs a ResultHandler with the scheduled executor it uses and a started flag.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledExecutorHolder {
    public final Executor executor;
    public final ResultHandler source;
    public final AtomicBoolean started;

    public ScheduledExecutorHolder(ResultHandler source, ScheduledExecutorService executor) {
        super();

        this.source = source;
        this.executor = executor;
        // started begins true; as an AtomicBoolean it can be tested and changed atomically across
        // threads.
        this.started = new AtomicBoolean(true);
    }
}
