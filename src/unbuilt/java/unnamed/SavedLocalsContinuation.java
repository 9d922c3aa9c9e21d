/*
 * Continuation for HandlerDispatcher.dispatch that keeps a ValueCollector, an Object array and two
 * ints across suspension. On resume it records the result, sets the sign bit of resultFlags and
 * calls dispatch again with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavedLocalsContinuation extends ContinuationImpl {
   public ValueCollector L$0;
   public Object[] L$1;
   public int I$0;
   public int I$1;
   public Object result;
   public int resultFlags;
   public final HandlerDispatcher this$0;

   public SavedLocalsContinuation(HandlerDispatcher handlerDispatcher, ContinuationImpl continuationImpl) {
      super(continuationImpl);
      this.this$0 = handlerDispatcher;
   }

   @Override
   public final Object invokeSuspend(Object param1) {
      this.result = param1;
      int i = this.resultFlags;
      this.resultFlags = i | Integer.MIN_VALUE;
      return this.this$0.dispatch(null, this);
   }
}
