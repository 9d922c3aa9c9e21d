/*
 * Read-only Set over a CompactMap with two modes chosen by kind. Kind 0 acts as an entry set:
 * contains checks a key-value pair against the map, and iteration and array copying go through a
 * SourceEntryList built on first need and then cached. Any other kind acts as a key set: contains
 * is a map lookup, and iteration and copying delegate to source as an ElementList.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapView extends ImmutableSetBase implements Set {
   public final byte kind;
   public final transient CompactMap map;
   public final transient Serializable source;
   /**
    * Shared by copyIntoArray and iterator, so the entry list is built once.
    */
   public transient ImmutableListBase entryList;

   public MapView(CompactMap map, Serializable source, byte kind) {
      super();
      this.kind = kind;
      this.map = map;
      this.source = source;
   }

   @Override
   public final int copyIntoArray(int offset, Object[] target) {
      switch (this.kind) {
         case 0:
            ImmutableListBase entries = this.entryList;
            if (entries == null) {
               entries = new SourceEntryList(this);
               this.entryList = entries;
            }

            return entries.copyIntoArray(offset, target);
         default:
            // Other kinds require source to be an ElementList, or the cast throws
            // ClassCastException.
            return ((ElementList)this.source).copyIntoArray(offset, target);
      }
   }

   @Override
   public final boolean contains(Object element) {
      byte kind = this.kind;
      boolean found = false;
      CompactMap map = this.map;
      switch (kind) {
         case 0:
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)element;
               Object key = entry.getKey();
               element = entry.getValue();
               // An entry with a null value never matches.
               if (element != null && element.equals(map.get(key))) {
                  found = true;
               }
            }
            break;
         default:
            // A key mapped to null counts as absent.
            if (map.get(element) != null) {
               found = true;
            }
            break;
      }

      return found;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      if (other instanceof Set) {
         Set set = (Set)other;
         try {
            // Sets are equal when sizes match and every element of other is contained here; a
            // NullPointerException or ClassCastException from the check means unequal.
            if (this.size() == set.size() && this.containsAll(set)) {
               return true;
            }
         } catch (NullPointerException | ClassCastException e) {
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return DeviceState.hashOf(this);
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            ImmutableListBase entries = this.entryList;
            if (entries == null) {
               entries = new SourceEntryList(this);
               this.entryList = entries;
            }

            return entries.listIterator(0);
         default:
            return ((ElementList)this.source).listIterator(0);
      }
   }

   @Override
   public final int size() {
      switch (this.kind) {
         case 0:
            return 1;
         default:
            return 1;
      }
   }
}
