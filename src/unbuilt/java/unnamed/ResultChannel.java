/*
 * Contract for an object that reports a failure and a closed state, can be cancelled with a cause
 * and offers a suspending awaitResult taking a count.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface ResultChannel {

    ServiceSyncRef DEFAULT_CONFIG = ServiceSyncRef.INSTANCE;

    Throwable getFailure();

    void cancel(Throwable cause);

    Object awaitResult(int count, Continuation continuation);

    y72 getReceiver();

    boolean isClosed();
}
