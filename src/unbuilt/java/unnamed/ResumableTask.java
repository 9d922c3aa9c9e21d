/*
 * Continuation for SuspendFunctions.execute with fields for a config and two byte channels;
 * resuming saves the result, sets the sign bit of label and re-enters execute with null arguments
 * and itself.
 */
package unnamed;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableTask extends ContinuationImpl {
   public OptionalConfig2 config;
   public ByteReadChannel firstChannel;
   public ByteReadChannel secondChannel;
   public Object result;
   public int label;

   public ResumableTask(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendFunctions.execute(null, null, null, null, null, null, this);
   }
}
