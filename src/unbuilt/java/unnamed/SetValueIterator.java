/*
 * An iterator over one of two set kinds, chosen by type. Type 0 walks a BitSetHolder's data up to
 * its size and maps each code to a value. Any other type walks the slice of a SortedRangeSet's
 * array between start and end. Removal is not supported for either kind.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetValueIterator implements Iterator {
   public int idx;
   public final byte type;
   public final AbstractSet set;

   public SetValueIterator(AbstractSet set, byte type) {
      this.type = type;
      this.set = set;
      this.idx = 0;
   }

   @Override
   public final boolean hasNext() {
      switch (this.type) {
      case 0: {
         BitSetData data = (BitSetData) ((BitSetHolder) this.set).data;
         // Type 0 is exhausted once idx reaches the data's size.
         return this.idx < data.size;
      }
      default: {
         int index = this.idx;
         SortedRangeSet range = (SortedRangeSet) this.set;
         // The slice length is end minus start, so start 3 and end 7 give four elements.
         return index < range.end() - range.start();
      }
      }
   }

   @Override
   public final Object next() {
      switch (this.type) {
      case 0: {
         int index = this.idx++;
         BitSetData data = (BitSetData) ((BitSetHolder) this.set).data;
         // Only the low five bits of each code select the value.
         return data.valueAt(data.codes[index] & 31);
      }
      default: {
         int index = this.idx;
         SortedRangeSet range = (SortedRangeSet) this.set;
         Object value;
         if (index < range.end() - range.start()) {
            ValueArray array = range.array;
            // The index is offset by start; with start 3, idx values 0 to 3 read array positions 3
            // to 6.
            int position = range.start() + index;
            index++;
            value = array.items[position];
            this.idx = index;
         } else {
            // Past the end, ErrorLogger throws, and idx stays where it was.
            ErrorLogger.throwNoSuchElement();
            value = null;
         }
         return value;
      }
      }
   }

   @Override
   public final void remove() {
      switch (this.type) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }
}
