/*
 * Read-only iterator over groups stored in the table's int array c, stepping from start toward end
 * by each group's size. It records table.w when created and calls fzi.e() in next if that value
 * has changed. The constructor also calls fzi.e() when table.v is set. Each step returns a new ezi
 * for the current group's start index.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SlotGroupIterator implements Iterator, KMappedMarker {

   public final dzi table;
   public final int end;
   public int index;
   public final int version;


   public SlotGroupIterator(dzi table, int start, int end) {
      this.table = table;
      this.end = end;
      this.index = start;
      this.version = table.w;
      if(table.v) {
         fzi.e();
      }
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.end;
   }

   @Override
   public final Object next() {
      int currentVersion = this.table.w;
      int expectedVersion = this.version;
      if(currentVersion != expectedVersion) {
         fzi.e();
      }

      int current = this.index;
      // Advance past the current group by its stored size.
      int groupSize = this.table.c[current * 5 + 3];
      // Groups take 5 ints each in c, so group 2 reads its size from c[13], and a size of 4 moves
      // index to 6. Because hasNext tests index < end, any step that reaches or passes end
      // finishes the iteration.
      this.index = current + groupSize;
      return new ezi(this.table, current, expectedVersion);
   }

   @Override
   public final void remove() {
      // Always throws, since the iterator never changes the table.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
