/*
 * Runnable that passes its ConfigFetcher to FetchHandler.handle when run; mode 0 and every other
 * mode make the same call, so mode has no effect on the result.
 */
package unnamed;

public final class TaskRunnable4 implements Runnable {
    public final FetchHandler handler;
    public final ConfigFetcher event;
    public final byte mode;

    public TaskRunnable4(FetchHandler handler, ConfigFetcher event, byte mode) {
        this.mode = mode;
        this.handler = handler;
        this.event = event;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ConfigFetcher event = this.event;
        FetchHandler handler = this.handler;
        switch (mode) {
            case 0:
                handler.handle(event);
                return;
            default:
                handler.handle(event);
                return;
        }
    }
}
