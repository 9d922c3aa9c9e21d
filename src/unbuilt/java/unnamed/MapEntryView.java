/*
 * A Map.Entry tied to a ConcurrentLookupMap: getKey and getValue read cached fields, while
 * setValue writes through to the map and then updates the cached value.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView implements Map.Entry {
   public final Object key;
   public Object value;
   public final ConcurrentLookupMap map;

   public MapEntryView(ConcurrentLookupMap map, Object key, Object value) {
      this.map = map;
      this.key = key;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      check: {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            // Another Map.Entry is equal when both key and value are equal; hashCode XORs the same
            // two hashes, so equal entries hash alike.
            if (this.key.equals(entry.getKey()) && this.value.equals(entry.getValue())) {
               result = true;
               break check;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      return this.key.hashCode() ^ this.value.hashCode();
   }

   @Override
   public Object setValue(Object value) {
      // The value returned is what the map's put reports, not the cached field, and the cache is
      // updated after the map.
      Object previous = this.map.put(this.key, value);
      this.value = value;
      return previous;
   }

   @Override
   public String toString() {
      return this.getKey() + "=" + this.getValue();
   }
}
