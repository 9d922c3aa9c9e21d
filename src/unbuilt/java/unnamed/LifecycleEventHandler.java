package unnamed;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventHandler implements EventCallback {
   public final byte kind;
   public final Object target;

   public LifecycleEventHandler(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onEvent(LifecycleOwner owner, LifecycleEvent event) {
      switch(this.kind) {
         case 0:
            LifecycleCallbacks callbacks = (LifecycleCallbacks)this.target;
            callbacks.getClass();
            callbacks.currentState = event.targetState();
            callbacks.update();
            break;
         case 1:
            SavedStateRestarter restarter = (SavedStateRestarter)this.target;
            if (event == LifecycleEvent.ON_START) {
               restarter.started = true;
            } else if (event == LifecycleEvent.ON_STOP) {
               restarter.started = false;
            }
            break;
         default:
            DialogBase dialog = (DialogBase)this.target;
            if (event == LifecycleEvent.ON_DESTROY) {
               dialog.release();
            }
      }
   }
}
