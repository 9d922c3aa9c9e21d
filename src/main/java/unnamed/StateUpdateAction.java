/*
 * No-argument action that applies one of two state updates, chosen by switchType, and then returns
 * Unit. Value 0 passes the negated boolean state to the callback, and every other value clears a
 * text state and reports the new value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StateUpdateAction implements Function0 {
   public final byte switchType;
   public final Function1 callback;
   public final MutableState stateHolder;

   public StateUpdateAction(Function1 callback, MutableState stateHolder, byte switchType) {
      this.switchType = switchType;
      this.callback = callback;
      this.stateHolder = stateHolder;
   }

   public final Object invoke() {
      byte type = this.switchType;
      MutableState state = this.stateHolder;
      Function1 callback = this.callback;
      switch(type) {
         // Case 0 does not write the state itself. It needs a non-null callback and a non-null
         // Boolean in the state, or the unboxing or the call throws.
         case 0:
            // toggles the boolean state
            callback.invoke(!(Boolean)state.getValue());
            break;
         default:
            // clears the text state and reports the new value
            state.setValue("");
            // The state is cleared even when no callback is given.
            if (callback != null) {
               callback.invoke(state.getValue());
            }
      }

      return Unit.INSTANCE;
   }
}
