/*
 * Orders two items by a key that the selector function pulls from each. In mode 0 the key is a
 * CoinNetwork ranked by its index in the lazily built CoinOrder.positions map; any other mode
 * compares the keys' toString text in natural string order. The mode is fixed at construction.
 */
package unnamed;
import kotlin.Lazy;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class CoinOrderComparator implements Comparator {
   public final byte mode;
   public final Function1 selector;

   public CoinOrderComparator(Function1 selector, byte mode) {
      this.mode = mode;
      this.selector = selector;
   }

   @Override
   public final int compare(Object left, Object right) {
      byte mode = this.mode;
      Function1 selector = this.selector;
      switch (mode) {
      case 0: {
         CoinNetwork leftChain = (CoinNetwork) selector.invoke(left);
         Lazy order;
         int leftIndex;
         if (leftChain != null) {
            order = CoinOrder.positions;
            Integer position = (Integer) ((Map) order.getValue()).get(leftChain);
            // A chain missing from the map, or a null one, gets the map's size and so sorts after
            // every listed chain: with positions {A=0, B=1}, an unlisted C ranks 2 and lands after
            // B, and two unlisted chains compare equal.
            leftIndex = position != null ? position.intValue() : ((Map) order.getValue()).size();
         } else {
            order = CoinOrder.positions;
            leftIndex = ((Map) order.getValue()).size();
         }

         Integer leftPosition = leftIndex;
         CoinNetwork rightChain = (CoinNetwork) selector.invoke(right);
         int rightIndex;
         if (rightChain != null) {
            Integer position = (Integer) ((Map) order.getValue()).get(rightChain);
            rightIndex = position != null ? position.intValue() : ((Map) order.getValue()).size();
         } else {
            rightIndex = ((Map) order.getValue()).size();
         }

         return leftPosition.compareTo(Integer.valueOf(rightIndex));
      }
      default: {
         String leftText = selector.invoke(left).toString();
         String rightText = selector.invoke(right).toString();
         return kotlin.comparisons.ComparisonsKt.compareValues(leftText, rightText);
      }
      }
   }
}
