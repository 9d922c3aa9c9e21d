/*
 * Collects longs in a growable array with a separate size count; build passes nkl a copy of just
 * the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends StateUpdaterBase {
   public long[] values;
   public int size;

   @Override
   public final Object build() {
      long[] copy = Arrays.copyOf(this.values, this.size);
      return new nkl(copy);
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      long[] current = this.values;
      if (current.length < requiredCapacity) {
         // Capacity doubles, or jumps to the request if that is larger. A length of 4 and a
         // request of 5 give 8; a request of 12 gives 12; length 0 always takes the request.
         int newCapacity = current.length * 2;
         if (requiredCapacity >= newCapacity) {
            newCapacity = requiredCapacity;
         }

         this.values = Arrays.copyOf(current, newCapacity);
      }
   }

   @Override
   public final int size() {
      return this.size;
   }
}
