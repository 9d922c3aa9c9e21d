/*
 * Suspension frame for SignProtocolClient.send: on resume it stores the result, sets the top bit
 * of labelBits and calls send again with null and itself. A COROUTINE_SUSPENDED outcome is
 * returned as is, so the call stays suspended. Any other outcome is wrapped in a TaskResult.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.jvm.internal.Ref;

public final class WrapContinuation extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final SignProtocolClient client;

   public WrapContinuation(SignProtocolClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      Object outcome = this.client.send(null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new TaskResult(outcome);
   }
}
