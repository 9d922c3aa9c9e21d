/*
 * Weak reference to a key that keeps the key's hash and is registered with the given queue. After
 * the key is collected, getKey returns null while getDepth still reports the stored hash.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakKeyReference extends WeakReference implements KeyedNode {
   public final int hash;

   public WeakKeyReference(ReferenceQueue queue, Object key, int hash) {
      super(key, queue);
      this.hash = hash;
   }

   @Override
   public KeyedNode getParent() {
      return null;
   }

   @Override
   public final int getDepth() {
      return this.hash;
   }

   @Override
   public final Object getKey() {
      return this.get();
   }
}
