/*
 * Declares a message channel: suspending send and receive that take a continuation, close state
 * and its cause, cancellation, an emptiness check and an iterator.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface MessageChannel {
   Throwable getCloseCause();

   Object receive(ContinuationImpl continuation);

   boolean isClosed();

   void cancel(Throwable exception);

   ChannelIterator iterator();

   Object send(Continuation continuation);

   boolean isEmpty();
}
