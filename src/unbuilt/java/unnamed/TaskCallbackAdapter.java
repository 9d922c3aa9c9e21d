/*
 * Adapts Play services Task completion to one stored listener; kind, set by the constructor used,
 * chooses the behaviour. Kinds 0 to 3 fire on cancellation, on any completion, on failure and on
 * success respectively. Each of them checks under lock that the listener is still set, then posts
 * a runnable to the executor. Kind 4 always posts to the executor, and its sink methods forward
 * results into a TaskResultSink. cancel clears the listener for kinds 0 to 3, so later completions
 * are dropped.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCallbackAdapter implements TaskCallback, OnSuccessCallback, OnFailureCallback, Action4 {

    /**
     * A fresh private object for kinds 0 to 3; for kind 4 it holds the supplied LockHolder.
     */
    public final Object lock;
    public final Executor executor;
    /**
     * Not final because cancel nulls it; it is read under lock before each dispatch.
     */
    public Object listener;
    /**
     * Set by each constructor: 0 cancel, 1 complete, 2 failure, 3 success, 4 sink.
     */
    public final byte kind;

    public TaskCallbackAdapter(Executor executor, Action4 action4) {
        this.kind = (byte) 0;
        this.lock =  new Object();
        this.executor = executor;
        this.listener = action4;
    }

    public TaskCallbackAdapter(Executor executor, OnCompleteListener onCompleteListener) {
        this.kind = (byte) 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    /**
     * Kind 4 uses the caller's LockHolder as its lock instead of a private one.
     */
    public TaskCallbackAdapter(Executor executor, LockHolder lockHolder, TaskResultSink listener) {
        this.kind = (byte) 4;
        this.executor = executor;
        this.lock = lockHolder;
        this.listener = listener;
    }

    @Override
    public final void onTaskComplete(Task task) {
        switch(this.kind) {
            case 0:
                if (task.isCanceled()) {
                    Object lock = this.lock;
                    // The lock guards only the null check; the runnable is posted after the lock
                    // is released.
                    synchronized (lock) {
                        if ((Action4) this.listener == null) {
                            return;
                        }
                    }
                    executor.execute(new ClearListenerRunnable(this, (byte) 7));
                }
                break;
            case 1:
                {
                    Object lock = this.lock;
                    synchronized (lock) {
                        if ((OnCompleteListener) this.listener == null) {
                            return;
                        }
                    }
                    // Fires for every completed task, whatever its outcome.
                    executor.execute(new CompleteRunnable(this, task, false, (byte) 18));
                    return;
                }
            case 2:
                // Failure means the task is neither successful nor cancelled.
                if (!task.isSuccessful() && !task.isCanceled()) {
                    Object lock = this.lock;
                    synchronized (lock) {
                        if ((OnFailureCallback) this.listener == null) {
                            return;
                        }
                    }
                    executor.execute(new DispatchRunnable(this, task, false, (byte) 17));
                }
                break;
            case 3:
                if (task.isSuccessful()) {
                    Object lock = this.lock;
                    synchronized (lock) {
                        if ((OnSuccessCallback) this.listener == null) {
                            return;
                        }
                    }
                    executor.execute(new DispatchRunnable(this, task, false, (byte) 21));
                }
                return;
            default:
                // Kind 4 posts without any listener check.
                DispatchRunnable dispatchRunnable = new DispatchRunnable(this, task, false, (byte) 23);
                executor.execute(dispatchRunnable);
                break;
        }
    }

    /**
     * The three sink methods cast listener to TaskResultSink, so they fit only the kind 4
     * constructor; on other kinds they throw ClassCastException.
     */
    @Override
    public void perform() {
        ((TaskResultSink) this.listener).setCanceled();
    }

    @Override
    public void onSuccess(Object success) {
        ((TaskResultSink) this.listener).setResult(success);
    }

    @Override
    public void onFailure(Exception exception) {
        ((TaskResultSink) this.listener).setException(exception);
    }

    @Override
    public final void cancel() {
        // Kind 4 cannot be cancelled and throws UnsupportedOperationException.
        switch(this.kind) {
            case 0:
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
            case 1:
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
            case 2:
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
            case 3:
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public TaskCallbackAdapter(Executor executor, OnFailureCallback onFailureCallback) {
        this.kind = (byte) 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onFailureCallback;
    }

    public TaskCallbackAdapter(Executor executor, OnSuccessCallback onSuccessCallback) {
        this.kind = (byte) 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onSuccessCallback;
    }
}
