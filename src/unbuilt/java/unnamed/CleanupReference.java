/*
 * Phantom reference that carries a resource id and a cleanup callback and is always registered
 * with one shared queue. Class loading creates the queue and a synchronized set, then starts a
 * named daemon thread, so the thread never keeps the process alive.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class CleanupReference extends PhantomReference {
    public final long resourceId;
    public final Function1 onCleanup;
    public static final ReferenceQueue REFERENCE_QUEUE;

    /**
     * Synchronized because the daemon thread and callers may use it at the same time; the
     * constructor itself adds nothing to it.
     */
    public static final Set LIVE_REFERENCES;

    static {
        Set set = Collections.synchronizedSet(new HashSet());
        set.getClass();
        LIVE_REFERENCES = set;
        REFERENCE_QUEUE = new ReferenceQueue();
        Thread thread = new Thread(new MultiTaskRunnable((byte) 9));
        thread.setName("WCFinalizingDaemon");
        thread.setDaemon(true);
        thread.setPriority(5);
        thread.start();
    }

    public CleanupReference(Object referent, long resourceId, Function1 onCleanup) {
        super(referent, REFERENCE_QUEUE);
        this.resourceId = resourceId;
        this.onCleanup = onCleanup;
    }
}
