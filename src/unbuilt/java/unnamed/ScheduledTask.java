/*
 * Runnable task linked through next: run and tryRun both call dispatch(1), and tryRun always
 * returns false afterwards.
 */
package unnamed;

public abstract class ScheduledTask extends TaskBase implements Runnable {

    public volatile ScheduledTask next;

    public abstract boolean isReady();

    public abstract CompletionBase dispatch(int mode);

    @Override
    public final boolean tryRun() {
        dispatch(1);
        return false;
    }

    @Override
    public final void run() {
        dispatch(1);
    }
}
