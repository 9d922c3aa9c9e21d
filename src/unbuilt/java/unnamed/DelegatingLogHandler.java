/*
 * Log handler that forwards publish, filter-level and error-handler calls to whichever handler its
 * AtomicReference currently holds, starting with the one given at construction. DEFAULT starts
 * with NoOpProvider2.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogHandler extends AbstractLogHandler {
    public static final DelegatingLogHandler DEFAULT = new DelegatingLogHandler(NoOpProvider2.INSTANCE);
    public final AtomicReference delegate;

    public DelegatingLogHandler(AbstractLogHandler handler) {
        this.delegate = new AtomicReference(handler);
    }

    /**
     * Each call reads the reference afresh, so a swapped delegate takes effect on the next call.
     */
    @Override
    public final void publish(String str, Level level, boolean isNested) {
        ((AbstractLogHandler) this.delegate.get()).publish(str, level, isNested);
    }

    @Override
    public final LogFilterLevel getFilterLevel() {
        return ((AbstractLogHandler) this.delegate.get()).getFilterLevel();
    }

    @Override
    public final AbstractTypes getErrorHandler() {
        return ((AbstractLogHandler) this.delegate.get()).getErrorHandler();
    }
}
