/*
 * DataStoreSource that forwards to a delegate, passing getData straight through and wrapping each
 * update transform in a TransformLambda first.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class ScopedFlowWrapper implements DataStoreSource {

   public final DataStoreSource delegate;

   public ScopedFlowWrapper(DataStoreSource delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object update(Function2 transform, Continuation continuation) {
      // A new wrapper is made for every update call.
      TransformLambda wrapped = new TransformLambda(transform, null, (byte) 1);
      return this.delegate.update(wrapped, continuation);
   }

   @Override
   public final Flow getData() {
      return this.delegate.getData();
   }
}
