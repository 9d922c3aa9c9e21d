/*
 * Adapts an AndroidViewsHolder to a one-argument function whose behaviour is fixed by a byte kind
 * given at construction: kind 0 builds a DataPipeline for a coroutine scope, 1 runs a Function0 on
 * the holder's handler thread, 2 moves focus, and the rest each return one holder service.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionContext;

public final class HolderCallback implements Function1 {
   /**
    * Values 3 to 8 pick a service; any other value, negatives included, falls to the default
    * branch and returns the pointer icon service.
    */
   public final byte kind;
   public final AndroidViewsHolder holder;

   public HolderCallback(final AndroidViewsHolder holder, final byte type) {
      this.kind = type;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;

      switch(kind) {
         case 0:
            CoroutineScope scope = (CoroutineScope) arg;
            return new DataPipeline(holder, holder.getTextInputService(), scope);
         case 1:
            Function0 function = (Function0) arg;
            Handler handler = holder.getHandler();
            // With no handler, looper is null, and on a thread without a Looper myLooper() is null
            // too, so the function runs inline there.
            Looper looper = handler != null ? handler.getLooper() : null;
            // Run directly on the handler's thread, otherwise post to it
            if (looper == Looper.myLooper()) {
               function.invoke();
            } else {
               // If the handler is gone by now, nothing is posted and the function is not run.
               Handler postHandler = holder.getHandler();
               if (postHandler != null) {
                  postHandler.post(new TaskRunnable2(function, (byte)0));
               }
            }
            return Unit.INSTANCE;
         case 2:
            FocusRequest request = (FocusRequest) arg;
            FocusOwner focusOwner = holder.getFocusOwner();
            // Focus moves by the request's index, with false as the second argument to moveFocus.
            int index = request.index;
            ((DefaultFocusOwner) focusOwner).moveFocus(index, false);
            return Unit.INSTANCE;
         case 3:
            // The cast only checks the argument's type, throwing ClassCastException for anything
            // else; the returned value depends on the holder alone.
            arg = (CompositionContext) arg;
            return holder.getSavedStateRegistry();
         case 4:
            arg = (CompositionContext) arg;
            return holder.getScrollCaptureInProgress();
         case 5:
            arg = (CompositionContext) arg;
            return holder.getInputModeManager_2();
         case 6:
            arg = (CompositionContext) arg;
            return holder.getTextInputService();
         case 7:
            arg = (CompositionContext) arg;
            return holder.getSoftwareKeyboardController();
         case 8:
            arg = (CompositionContext) arg;
            return  holder.getTextToolbar();
         default:
            arg = (CompositionContext) arg;
            return  holder.getPointerIconService();
      }
   }
}
