/*
 * A task bound to a TaskScheduler whose run just invokes the action held by its TaskCallback.
 */
package unnamed;

public final class InvokeTask extends AbstractTask {


    @Override
    public final void run() {
        this.callback.action.invoke();
    }

    public InvokeTask(TaskCallback callback, TaskScheduler taskScheduler) {
        super(taskScheduler, false, 0);
        this.callback = callback;
    }

    public final TaskCallback callback;
}
