/*
 * Access-ordered LinkedHashMap capped at ten entries that fills missing keys through loader and
 * hands each evicted value to evictor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache2 extends LinkedHashMap {
   public final FunctionReference2 loader;
   public final MultiActionLambda evictor;

   public LruCache2(FunctionReference2 loader, MultiActionLambda evictor) {
      // With accessOrder true, each get moves its entry to the end, so the eldest entry is the
      // least recently used.
      super(10, 0.75F, true);
      this.loader = loader;
      this.evictor = evictor;
   }

   @Override
   public final Object get(Object key) {
      Object value;
      synchronized(this) {
         value = super.get(key);
         // A stored null is treated as missing, so the loader runs again for that key.
         if (value == null) {
            Object loaded = this.loader.invoke(key);
            this.put(key, loaded);
            return loaded;
         }
      }

      return value;
   }

   @Override
   public final boolean removeEldestEntry(Map.Entry eldest) {
      boolean evict;
      // The eleventh insert triggers eviction, and evictor sees the dropped value before it
      // leaves.
      if (super.size() > 10) {
         evict = true;
      } else {
         evict = false;
      }

      if (evict) {
         this.evictor.invoke(eldest.getValue());
      }

      return evict;
   }
}
