/*
 * Runnable that runs its scheduled task when mode is 0 and cancels the task's future for any other
 * mode.
 */
package unnamed;

public final class TaskControlRunnable implements Runnable {
    public final byte mode;
    public final ScheduledTask task;

    public TaskControlRunnable(ScheduledTask scheduledTask, byte mode) {
        this.mode = mode;
        this.task = scheduledTask;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ScheduledTask task = this.task;
        switch (mode) {
            case 0:
                task.execute();
                break;
            default:
                // Passing true interrupts the running thread if the task has already started.
                task.future.cancel(true);
                break;
        }
    }
}
