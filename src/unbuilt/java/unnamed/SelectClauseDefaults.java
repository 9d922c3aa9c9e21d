/*
 * Interface whose four default methods ignore all their arguments. The two long methods return 0L,
 * and the two methods that take a Continuation return a new Velocity(0L) at once without using the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.unit.Velocity;

public interface SelectClauseDefaults {
   default long defaultOnSend(long beforeExecution, int chosenOption, long dispatcherKind) {
      return 0L;
   }

   default Object defaultOnSelect(long channelNumber, long operationKind, Continuation continuation) {
      return new Velocity(0L);
   }

   default long defaultTimestamp(int id, long prefix) {
      return 0L;
   }

   default Object defaultOnReceive(long dispatcherKind, Continuation continuation) {
      return new Velocity(0L);
   }
}
