/*
 * Maps a one-byte kind to one of several actions against a DataSource, so that a single class can
 * serve as several different callbacks. Kinds 0 and 1 return a copied ScreenState3 with one value
 * refreshed from the owner's flows. Kinds 2 and 4 wrap a request and send it. Kind 3 and every
 * other kind dispatch a screen event. Each argument is cast to the kind's expected type, so a
 * wrong type throws ClassCastException, and a null argument fails the getClass call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler4 implements Function1 {
   public final byte kind;
   public final DataSource owner;

   public ActionHandler4(DataSource dataSource, byte b) {
      this.kind = b;
      this.owner = dataSource;
   }

   @Override
   public final Object invoke(Object arg) {
      DataSource owner = this.owner;
      switch(this.kind) {
      case 0: {
         ScreenState3 it = (ScreenState3)arg;
         it.getClass();
         // If settingsFlow holds null, the copy takes fallbackSettingsFlow's value instead. For
         // example, with settingsFlow null and a fallback of S, the returned state carries S.
         SettingsState settingsState = (LoadedSettingsState)owner.settingsFlow.getValue();
         return ScreenState3.copy(it, null, null, null, null, null, false, false,
               settingsState == null ? (SettingsState)owner.fallbackSettingsFlow.getValue() : settingsState,
               false, null, false, false, false, null, 65279);
      }
      case 1: {
         ScreenState3 it = (ScreenState3)arg;
         it.getClass();
         // Takes the current error from errorFlow at call time.
         return ScreenState3.copy(it, null, null, null, null, null, false, false, null, false, null, false, false, false,
               (ErrorState2)owner.errorFlow.getValue(), 49151);
      }
      case 2: {
         ActionRequest2 request = (ActionRequest2)arg;
         request.getClass();
         // Kind 4 below does the same thing.
         owner.sendAction(new ActionWrapper(request));
         return Unit.INSTANCE;
      }
      case 3: {
         ScreenEvent screenEvent = (ScreenEvent)arg;
         screenEvent.getClass();
         // The default branch does the same, so any kind outside 0 to 4 also dispatches.
         owner.dispatch(screenEvent);
         return Unit.INSTANCE;
      }
      case 4: {
         ActionRequest2 request = (ActionRequest2)arg;
         request.getClass();
         owner.sendAction(new ActionWrapper(request));
         return Unit.INSTANCE;
      }
      default: {
         ScreenEvent screenEvent = (ScreenEvent)arg;
         screenEvent.getClass();
         owner.dispatch(screenEvent);
         return Unit.INSTANCE;
      }
      }
   }
}
