/*
 * Keeps a task runner, a work-spec store and a DAO taken from the WorkDatabase, and tags a logger
 * prefix once when the class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {

    static {
        androidx.work.Logger.tagWithPrefix("WMFgUpdater");
    }

    public final TaskRunner executor;
    public final WorkDatabaseDao progressDao;
    public final WorkSpecStore workSpecDao;

    public WorkProgressUpdater(final WorkDatabase workDatabase, final TaskRunner executor, final WorkSpecStore workSpecDao) {
        this.executor = executor;
        this.workSpecDao = workSpecDao;
        this.progressDao = workDatabase.w();
    }
}
