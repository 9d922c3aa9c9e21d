/*
 * Suspension frame for DeferredScope.process with fields for stream, buffer, reader, context and
 * index; invokeSuspend saves the result, sets label's sign bit to mark a resume, and calls process
 * again with null, 0 and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepContinuation extends ContinuationImpl {

   public StreamSource stream;

   public ImageSource buffer;

   public DeferredRequest reader;

   public DecimalHelper context;

   public int index;

   public Object result;

   public int label;

   public final DeferredScope owner;

   public SuspendStepContinuation(DeferredScope owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, 0, this);
   }
}
