/*
 * Continuation for CollectOwner.load that keeps a uris array across suspension. On resume it saves
 * the result, sets the sign bit of label, and calls load again with a null argument and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.net.Uri;

public final class UriLoadContinuation extends ContinuationImpl {
   public Uri[] uris;
   public Object result;
   public int label;
   public final CollectOwner loader;

   public UriLoadContinuation(CollectOwner loader, Continuation completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.label |= Integer.MIN_VALUE;
      return this.loader.load(null, this);
   }
}
