/*
 * Cancellation thrown to end an anchored drag; it skips stack capture by installing a shared empty
 * trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown when an anchored drag has finished.
 */
public final class AnchoredDragFinishedException extends CancellationException {
    public AnchoredDragFinishedException() {
        super("Anchored drag finished");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(EarnComposables.EMPTY_STACK_TRACE);
        return this;
    }
}
