/*
 * Continuation for TonChainApi.load that keeps the locals (state, source, value, key, index)
 * across suspension points. On resume it saves the result, sets the sign bit of label, and calls
 * load again with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
   public ChainInfo state;
   public SourceParams source;
   public Object value;
   public String key;
   public int index;
   public Object result;
   public int label;
   public final TonChainApi loader;

   public LoadContinuation2(TonChainApi loader, Continuation completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.label |= Integer.MIN_VALUE;
      return this.loader.load(null, null, null, this);
   }
}
