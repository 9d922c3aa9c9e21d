/*
 * Collects non-null elements into a growable array and builds a sorted, duplicate-free set under
 * natural ordering. build sorts the array in place and may hand that same array to the set.
 * forceCopy then makes the next add copy the array before writing to it.
 */
package unnamed;

import java.util.Arrays;

public final class SortedSetBuilder {
   public boolean forceCopy;
   public Object[] contents;
   public int size;

   public SortedSetBuilder(int initialCapacity) {
      DensityUtil.checkNonNegative(initialCapacity, "initialCapacity");
      this.contents = new Object[initialCapacity];
      this.size = 0;
   }

   public static int expandedCapacity(int oldCapacity, int minCapacity) {
      if (minCapacity >= 0) {
         if (minCapacity <= oldCapacity) {
            return oldCapacity;
         }

         // Grows by half plus one, and jumps to the next power of two at or above minCapacity when
         // that is not enough. For example, old 4 with min 5 gives 7, and old 4 with min 20 gives
         // 32. A result that overflows to a negative value becomes MAX_VALUE.
         int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
         if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
         }

         return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
      }

      // A negative minCapacity comes from size + 1 overflowing.
      Logger3.fail("cannot store more than MAX_VALUE elements");
      return 0;
   }

   public final void add(Object element) {
      // Throws NullPointerException for a null element before anything is stored.
      element.getClass();
      Object[] current = this.contents;
      int capacity = expandedCapacity(current.length, this.size + 1);
      if (capacity > current.length || this.forceCopy) {
         this.contents = Arrays.copyOf(this.contents, capacity);
         this.forceCopy = false;
      }

      this.contents[this.size++] = element;
   }

   public final SortedArraySet build() {
      Object[] elements = this.contents;
      int count = this.size;
      NaturalComparator comparator = NaturalComparator.INSTANCE;
      SortedArraySet set;
      if (count == 0) {
         set = SortedSets.emptySet(comparator);
      } else {
         CollectionUtils.checkNoNullElements(count, elements);
         Arrays.sort(elements, 0, count, comparator);
         // Sorted, so duplicates are adjacent and get dropped in place
         int unique = 1;
         for (int index = 1; index < count; index++) {
            Object element = elements[index];
            if (comparator.compare(element, elements[unique - 1]) != 0) {
               elements[unique] = element;
               unique++;
            }
         }

         Arrays.fill(elements, unique, count, null);
         Object[] trimmed = unique < elements.length / 2 ? Arrays.copyOf(elements, unique) : elements;
         set = new SortedArraySet(ListFactory.fromArray(unique, trimmed), comparator);
      }

      // size becomes the deduplicated count, so a later add appends after the unique elements.
      this.size = set.elements.size();
      this.forceCopy = true;
      return set;
   }
}
