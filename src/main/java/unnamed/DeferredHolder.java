/*
 * Pairs a Deferred with a mutable reference count, which starts at zero.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class DeferredHolder {
   public int refCount;
   public final Deferred deferred;

   public DeferredHolder(Deferred deferred) {
      this.deferred = deferred;
   }
}
