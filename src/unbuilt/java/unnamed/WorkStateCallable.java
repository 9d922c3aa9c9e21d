/*
 * Runs one of two checks on a WorkerWrapper's work, picked by mode. Mode 0 answers whether the
 * work should be held back now. Any other mode tries to move enqueued work to RUNNING and returns
 * whether it did.
 */
package unnamed;

import androidx.work.Logger;
import java.util.concurrent.Callable;

public final class WorkStateCallable implements Callable {
    public final byte mode;
    public final WorkerWrapper worker;

    public WorkStateCallable(WorkerWrapper workerWrapper, byte mode) {
        this.mode = mode;
        this.worker = workerWrapper;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                WorkSpec workSpec = worker.workSpec;
                // Work in any state other than ENQUEUED is reported as TRUE without checking
                // timing.
                if (workSpec.state != WorkInfo.State.ENQUEUED) {
                    int i = mzm.a;
                    Logger.get().getClass();
                    return Boolean.TRUE;
                }
                // Periodic or backed-off work that is not due yet must not run now
                boolean delayed = workSpec.isPeriodic() || (workSpec.state == WorkInfo.State.ENQUEUED && workSpec.runAttemptCount > 0);
                // Example: periodic work due at t+5000 ms and checked at t gives TRUE. At or after
                // t+5000, or for one-time work on its first attempt, it gives FALSE.
                if (!delayed || System.currentTimeMillis() >= workSpec.calculateNextRunTime()) {
                    return Boolean.FALSE;
                }
                Logger logger = Logger.get();
                int i = mzm.a;
                logger.getClass();
                return Boolean.TRUE;
            }
            default: {
                WorkSpecDao_Impl workSpecDao = worker.workSpecDao;
                String str = worker.workSpecId;
                WorkInfo.State state = workSpecDao.getState(str);
                // Only ENQUEUED work is switched; other states leave the database untouched and
                // return FALSE.
                if (state != WorkInfo.State.ENQUEUED) {
                    return Boolean.FALSE;
                }
                workSpecDao.setState(WorkInfo.State.RUNNING, str);
                ((Number) DBUtil.performBlocking(
                        workSpecDao.__db, false, true, new WalletDatabaseQuery(str, (byte) 21)
                )).intValue();
                workSpecDao.k(-256, str);
                return Boolean.TRUE;
            }
        }
    }
}
