/*
 * Continuation for DataSource.load that saves the resumed result, sets the sign bit of label and
 * calls load again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableJob extends ContinuationImpl {
   public Object result;
   public int label;
   public final DataSource source;

   public ResumableJob(DataSource source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.source.load(null, this);
   }
}
