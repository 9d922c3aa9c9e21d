/*
 * Converts one incoming value into an action sent through the stored dispatcher. The kind byte,
 * fixed at construction, selects how the argument is cast and which event is built. Kind 0 sends
 * BoolEvent(true) and returns a new ResultWrapper built from the scope, the dispatcher and byte 2.
 * Every other kind sends a single event and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionForwarder implements Function1 {
   public final byte kind;
   public final ActionHost dispatcher;

   public ActionForwarder(ActionHost dispatcher, byte data) {
      this.kind = data;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invoke(Object p0) {
      byte kind = this.kind;
      ActionDispatcher5 dispatcher = this.dispatcher;
      Unit unit;
      switch(kind) {
         case 0:
            ViewModelScope viewModelScope = (ViewModelScope)p0;
            // Calling getClass throws NullPointerException on a null argument before anything is
            // sent, and each branch repeats that check.
            viewModelScope.getClass();
            dispatcher.sendAction(new BoolEvent(true));
            return new ResultWrapper(viewModelScope, dispatcher, (byte)2);
         case 1:
            String text = (String)p0;
            text.getClass();
            dispatcher.sendAction(new EmptyEvent(text));
            unit = Unit.INSTANCE;
            return unit;
         case 2:
            EntryValue entry = (EntryValue)p0;
            entry.getClass();
            dispatcher.sendAction(new EntryEvent(entry));
            unit = Unit.INSTANCE;
            return unit;
         // Any byte other than 0, 1 or 2, including negative values, is treated as an OptionValue.
         default:
            OptionValue option = (OptionValue)p0;
            option.getClass();
            dispatcher.sendAction(new OptionEvent(option));
            unit = Unit.INSTANCE;
            return unit;
      }
   }
}
