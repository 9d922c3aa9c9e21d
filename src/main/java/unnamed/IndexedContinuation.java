/*
 * Holds the suspended state of emitIfChanged on an IndexedFilterCollector, with a slot for an
 * IndexedValue beside the result and label. Resuming re-enters emitIfChanged with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.collections.IndexedValue;

public final class IndexedContinuation extends ContinuationImpl {
   public IndexedValue indexedValue;
   public Object result;
   public int label;
   public final IndexedFilterCollector collector;

   public IndexedContinuation(IndexedFilterCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks re-entry, so emitIfChanged resumes from the label saved here rather
      // than starting over.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emitIfChanged(null, this);
   }
}
