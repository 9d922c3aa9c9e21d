/*
 * Worker thread factory that creates each PoolWorkerThread inside AccessController.doPrivileged.
 * It uses one shared access context built with the getClassLoader runtime permission.
 */
package unnamed;

import java.security.AccessControlContext;
import java.security.AccessController;

public final class PrivilegedLoader implements WorkerThreadFactory {

    public static final AccessControlContext context = WorkerPool.withPermissions(new RuntimePermission("getClassLoader"));
    public PrivilegedLoader() {
    }

    @Override
    public final PoolWorkerThread newThread(WorkerPool pool) {
        return (PoolWorkerThread)AccessController.doPrivileged(new PrivilegedThreadAction(pool, (byte)0), context);
    }
}
