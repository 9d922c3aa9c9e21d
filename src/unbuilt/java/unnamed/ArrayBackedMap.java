/*
 * Map view over an array of items: AbstractMap derives lookups, size and iteration from the entry
 * set, and put stays unsupported.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

public final class ArrayBackedMap extends AbstractMap {
   public final CborItem2[] entries;

   public ArrayBackedMap(CborItem2[] entries) {
      this.entries = entries;
   }

   @Override
   public final Set entrySet() {
      return new ArrayEntrySet(this.entries);
   }
}
