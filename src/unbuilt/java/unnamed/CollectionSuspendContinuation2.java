/*
 * Holds the state of a suspended owner.allRenewalsAllowed call. Its fields keep the key, lists,
 * credentials, iterator and collections that must survive a suspension, along with the resumed
 * result and the step label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CollectionSuspendContinuation2 extends ContinuationImpl {
   public String key;
   public List items;
   public LighterSigningCredentials credentials;
   public Collection source;
   public Iterator iterator;
   public Collection destination;
   public Object result;
   public int label;
   public final AutoCloseRenewer owner;

   public CollectionSuspendContinuation2(AutoCloseRenewer renewer, ContinuationImpl completion) {
      super(completion);
      this.owner = renewer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int currentLabel = this.label;
      // The sign bit tells the re-entered call that this object is resuming, and the saved step
      // stays in the low bits.
      this.label = currentLabel | Integer.MIN_VALUE;
      return this.owner.allRenewalsAllowed(this, null, null);
   }
}
