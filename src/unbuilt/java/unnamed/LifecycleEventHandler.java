/*
 * Lifecycle observer with three behaviors chosen by kind: kind 0 copies each event's target state
 * into a LifecycleCallbacks and calls update, kind 1 keeps a SavedStateRestarter's started flag in
 * step with start and stop, and any other kind releases a DialogBase on destroy.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleEventHandler implements LifecycleEventObserver {
   public final byte kind;
   public final Object target;

   public LifecycleEventHandler(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      switch(this.kind) {
         case 0:
            LifecycleCallbacks callbacks = (LifecycleCallbacks)this.target;
            // getClass throws NullPointerException at once if the target is null.
            callbacks.getClass();
            callbacks.currentState = event.getTargetState();
            callbacks.update();
            break;
         case 1:
            SavedStateRestarter restarter = (SavedStateRestarter)this.target;
            // Events other than start and stop leave started unchanged.
            if (event == Lifecycle.Event.ON_START) {
               restarter.started = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
               restarter.started = false;
            }
            break;
         default:
            DialogBase dialog = (DialogBase)this.target;
            // Only the destroy event triggers release; every other event is ignored.
            if (event == Lifecycle.Event.ON_DESTROY) {
               dialog.release();
            }
      }
   }
}
