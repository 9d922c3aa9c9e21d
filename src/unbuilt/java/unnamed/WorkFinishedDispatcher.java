/*
 * Hands each finished-work notification to a background task: onWorkFinished packs the work id
 * with the stored database, schedulers and processor into a new WorkFinishedTask and submits it to
 * taskExecutor, so the listener returns without running the task itself.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkFinishedDispatcher implements WorkFinishedListener
{

public final Executor taskExecutor;
public final WorkDatabase workDatabase;
public final List schedulers;
public final CoroutineDispatchers processor;
public WorkFinishedDispatcher(SerialExecutor executor, WorkDatabase workDatabase, List list, CoroutineDispatchers processor)
{
    this.taskExecutor = executor;
    this.workDatabase = workDatabase;
    this.schedulers = list;
    this.processor = processor;
}

@Override
public final void onWorkFinished(CacheKey workGenerationalId, boolean b)
{
    WorkFinishedTask runnable = new WorkFinishedTask(this.workDatabase, workGenerationalId, this.schedulers, this.processor, (byte) 5);
            
    this.taskExecutor.execute(runnable);
}
}
