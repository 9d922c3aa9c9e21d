/*
 * Queued task with a fixed deadline that takes its queue's name and the next value of a shared
 * counter; executing it does nothing.
 */
package unnamed;

public class TimedTask extends QueuedTask {
    public final long deadline;

    public TimedTask(long deadline, long delay, String label, TaskQueue queue) {
        super(queue.name, SequenceCounter.counter.incrementAndGet());
        this.deadline = deadline;
    }

    @Override
    public final void execute() {
    }
}
