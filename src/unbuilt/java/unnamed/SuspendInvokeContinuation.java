/*
 * Keeps the state of HermesDelegateService.execute across suspensions: two strings, an error, a
 * list, an index, the resumed result and the label. invokeSuspend passes itself back to execute,
 * so execution continues from the saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class SuspendInvokeContinuation extends ContinuationImpl {
   public String firstText;
   public String secondText;
   public Throwable error;
   public ArrayList list;
   public int index;
   public int label;
   public Object result;
   public final HermesDelegateService service;

   public SuspendInvokeContinuation(HermesDelegateService service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      // The call may suspend again and hand back the suspension marker rather than a final value.
      return this.service.execute(null, this);
   }
}
