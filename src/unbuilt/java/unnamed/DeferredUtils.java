/*
 * Static helpers for completion handling. toFuture turns a Deferred into a CompleterFuture by
 * registering a completion callback that completes it. propagateCompletion forwards one Deferred's
 * completion to a CompletableDeferred the same way. progressionLastElement gives the last value of
 * an integer progression, and isTrackable filters device events by type and code.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;

public final class DeferredUtils {
    /**
     * Shared zero-length array, so callers need not allocate an empty stack trace.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final CompleterFuture toFuture(Deferred deferred, String tag) {
        // The completer is fully wired, with its cancellation handler and future, before the
        // callback is registered, so it is ready if the Deferred is already complete.
        FutureCompleter cb2 = new FutureCompleter();
        cb2.cancellationHandler = new FailingExceptionHandler();
        CompleterFuture f = new CompleterFuture(cb2);
        cb2.future = f;
        // CompleterTag.class serves as the tag only while registration is in progress; the
        // caller's tag replaces it once registration returns.
        cb2.tag = CompleterTag.class;
        try {
            deferred.invokeOnCompletion(new CompletionCallback(cb2, deferred, (byte) 27));
            cb2.tag = tag;
            return f;
        } catch (Exception e) {
            f.setFailure(e);
            return f;
        }
    }

    // Last element reached when stepping from start towards end.
    public static final int progressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endRem = end % step;
                // Java's % can be negative, so adding step moves the remainder into 0..step-1,
                // e.g. -5 % 3 is -2, which becomes 1.
                int endMod = endRem < 0 ? endRem + step : endRem;
                int startRem = start % step;
                int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
                // Example: start 0, end 10, step 3 gives endMod 1 and startMod 0, so diff 1 and
                // the result is 9 (0, 3, 6, 9).
                return end - (diff < 0 ? diff + step : diff);
            }
        } else {
            if (step >= 0) {
                // A zero step is reported through Logger3.fail, and 0 is returned after it.
                Logger3.fail("Step is zero.");
                return 0;
            }
            if (start > end) {
                int negStep = -step;
                int startRem = start % negStep;
                int startMod = startRem < 0 ? startRem + negStep : startRem;
                int endRem = end % negStep;
                int diff = (startMod - (endRem < 0 ? endRem + negStep : endRem)) % negStep;
                // Example: start 10, end 0, step -3 gives startMod 1 and endMod 0, so diff 1 and
                // the result is 1 (10, 7, 4, 1).
                return (diff < 0 ? diff + negStep : diff) + end;
            }
        }
        // An empty progression, such as start 5 and end 2 with a positive step, returns end
        // unchanged.
        return end;
    }

    public static boolean isTrackable(DeviceEvent deviceEvent) {
        // Idle events are never tracked.
        if (deviceEvent.equals(IdleEvent.INSTANCE)) {
            return false;
        }
        if (deviceEvent instanceof Active) {
            if (Presenter.SKIPPED_CODES.contains(((Active) deviceEvent).details.code)) {
                return false;
            }
        } else {
            if (deviceEvent instanceof Failed4) {
                if (Presenter.SKIPPED_CODES.contains(((Failed4) deviceEvent).details.code)) {
                    return false;
                }
            } else {
                if (!(deviceEvent instanceof DoneResult)) {
                    // Any event type other than the three handled above goes to
                    // noWhenBranchMatched and is not tracked.
                    Unreachable.noWhenBranchMatched();
                    return false;
                }
                if (Presenter.SKIPPED_CODES.contains(((DoneResult) deviceEvent).details.code)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final void propagateCompletion(Deferred deferred, CompletableDeferred target) {
        // The callback is built from the source and target; type code 26 chooses the propagating
        // behaviour.
        deferred.invokeOnCompletion(new CompletionCallback(deferred, target, (byte) 26));
    }
}
