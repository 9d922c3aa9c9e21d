/*
 * Process-wide runtime that holds an event store, a clock, a scheduler and an executor, and builds
 * Transport objects. initialize must run before getInstance. It creates a ResourceHolder once from
 * the Context through QueryExecutor, and getInstance takes the TransportRuntime from that holder's
 * provider. The constructor submits a DispatchRunnable to the supplied executor.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {

    public final TimeSource eventStore;
    public final TimeSource clock;
    public final Scheduler scheduler;
    public final EventSource2 executor;

    /**
     * The field is volatile, so the unlocked first check in initialize sees a holder that another
     * thread has fully published.
     */
    public static volatile ResourceHolder instance;

    public TransportRuntime(
            TimeSource eventStore,
            TimeSource clock,
            Scheduler scheduler,
            EventSource2 executor,
            ExecutorConfig workInitializer) {
        this.eventStore = eventStore;
        this.clock = clock;
        this.scheduler = scheduler;
        this.executor = executor;
        ((Executor) workInitializer.executor).execute(new DispatchRunnable(workInitializer, (byte) 22));
    }

    static public void initialize(Context context) {
        // The outer test skips the lock once the holder is set, and the inner test stops two
        // racing callers from both building it.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    QueryExecutor builder = new QueryExecutor();
                    Objects.requireNonNull(context);
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }

    static public TransportRuntime getInstance() {
        ResourceHolder holder = instance;
        // Before initialize has run, this logs and returns null instead of a runtime.
        if (holder != null) {
            return (TransportRuntime) holder.runtimeProvider.get();
        } else {
            Logger3.error("Not initialized!");
            return null;
        }
    }

    public Transport createScheduledJob(Event event) {
        Set encodings;
        if (event instanceof Event) {
            encodings = Collections.unmodifiableSet(Event.ENCODINGS);
        } else {
            encodings = Collections.singleton(new EncodingType("proto"));
        }

        // Builds the context for the "cct" backend. Its payload is null only when both event
        // fields are null; otherwise it is the UTF-8 bytes of "1$", primary, a backslash and
        // secondary, with a null secondary taken as empty.
        BiometricAuthenticator contextBuilder = TransportContext.builder();
        contextBuilder.backendName = "cct";
        String primary = event.primary;
        String secondary = event.secondary;
        contextBuilder.payload = secondary == null && primary == null ? null
                : StringConcat.concat("1$", primary, "\\", secondary == null ? "" : secondary).getBytes(Charset.forName("UTF-8"));
        TransportContext transportContext = contextBuilder.build();

        return new Transport(encodings, transportContext, this);

    }

}
