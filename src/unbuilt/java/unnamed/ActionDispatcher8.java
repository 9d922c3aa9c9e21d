/*
 * Runs a stored callback: process calls the Function1 held in the context's object slot 0 with the
 * value in slot 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.pager.PagerState;

/**
 * Two object slots and no int slots.
 */
public final class ActionDispatcher8 extends BufferedCodec {

   public static final ActionDispatcher8 INSTANCE = new ActionDispatcher8(0, 2, 1);

   /**
    * Only context is read; a ClassCastException follows if slot 0 isn't a Function1 or slot 1
    * isn't an rr3.
    */
   @Override
   public final void process(
      RequestContext4 context,
      Callback callback,
      PagerState pagerState,
      ChunkOptions options,
      PageLoader loader
   ) {
      ((Function1)context.f(0)).invoke((rr3)context.f(1));
   }

   public ActionDispatcher8(int intSlots, int objectSlots, int flags) {
      super(intSlots, objectSlots, flags);
   }
}
