/*
 * Turns each emitted throwable into a failure notification: emit passes the stored message,
 * timestamp and a logout icon to CoroutineStore.showNotification, together with the continuation.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import com.peldevex.tonkeeper.R;

public final class ErrorFlowCollector implements FlowCollector {
    public final CoroutineStore notifier;
    public final String message;
    public final long timestamp;

    public ErrorFlowCollector(CoroutineStore notifier, String message, long timestamp) {
        this.notifier = notifier;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public final Object emit(Object p1, Continuation p2) {
        // Only this cast uses the throwable, so its content never reaches the notification; a
        // value that is not a Throwable throws ClassCastException.
        Throwable throwable = (Throwable) p1;
        Integer wrapped = new Integer(R.drawable.ic_notification_logout_none_28);
        Object result = CoroutineStore.showNotification(this.notifier, this.message, wrapped, this.timestamp, FeedbackType.Failure, p2, 6);
        // Handing COROUTINE_SUSPENDED back lets the caller suspend until the notification call
        // resumes; any other result completes emit with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
