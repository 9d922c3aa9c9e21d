/*
 * Suspended frame for SuspendFunctions.collectItems, with source and items holding its locals
 * across suspension. invokeSuspend records the result, sets the top bit of label and calls
 * collectItems again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ItemsContinuation extends ContinuationImpl {
   public CoroutineRunner source;
   public List items;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendFunctions.collectItems(null, null, null, null, this);
   }

   public ItemsContinuation(Continuation completion) {
      super(completion);
   }
}
