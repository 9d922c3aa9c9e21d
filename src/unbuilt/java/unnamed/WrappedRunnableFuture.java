/*
 * Task that adapts a Runnable. execute runs it on the calling thread and reports completion with
 * true, the result is always null, and toString appends the wrapped runnable.
 */
package unnamed;

import java.util.concurrent.RunnableFuture;

public final class WrappedRunnableFuture
        extends AbstractTask
        implements RunnableFuture {
    public final Runnable runnable;

    public WrappedRunnableFuture(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final String toString() {
        return super.toString() + "[Wrapped task = " + this.runnable + "]";
    }

    @Override
    public final Object getResult() {
        return null;
    }

    @Override
    public final boolean execute() {
        this.runnable.run();
        return true;
    }
}
