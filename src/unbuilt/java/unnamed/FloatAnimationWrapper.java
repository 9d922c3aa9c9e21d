/*
 * Single Animatable2 whose transform behavior is picked by kind: 0 applies a scroll delta to a
 * ScrollableNode and records it, 1 forwards to another Animatable2, and any other kind drives a
 * fling through a ScrollPerformer. The static itemOffset works on a wrapper whose secondary is a
 * LazyListState. It gives an item's pixel offset, exact when the item is visible and estimated
 * otherwise.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListState;

public final class FloatAnimationWrapper implements Animatable2 {
   public final byte kind;
   public final Object primary;
   public final Object secondary;

   public FloatAnimationWrapper(Object primary, Object secondary, byte kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   public static int itemOffset(FloatAnimationWrapper wrapper, int index) {
      LazyListState state = (LazyListState)wrapper.secondary;
      ListLayoutInfo layoutInfo = state.getLayoutInfo();
      if (layoutInfo.visibleItems.isEmpty()) {
         return 0;
      } else if (index <= wrapper.firstItemIndex() && state.getFirstVisibleIndex() <= index) {
         List items = layoutInfo.visibleItems;
         int size = items.size();
         int position = 0;
         Object found;

         while (true) {
            if (position >= size) {
               found = null;
               break;
            }

            found = items.get(position);
            if (((LazyItemInfo)found).index == index) {
               break;
            }

            position++;
         }

         LazyItemInfo item = (LazyItemInfo)found;
         return item != null ? item.offset : 0;
      } else {
         // estimate from the average item size when the index is not visible
         int averageSize = WalletUtils5.averageItemSize(layoutInfo);
         // For example, index 10, first visible index 4, average size 50 and first visible offset
         // 20 give 6 * 50 - 20 = 280; indexes before the first visible one come out negative.
         return (index - state.getFirstVisibleIndex()) * averageSize - state.getFirstVisibleOffset();
      }
   }

   @Override
   public final float transform(float value) {
      byte kind = this.kind;
      Object secondary = this.secondary;
      Object primary = this.primary;
      switch (kind) {
         case 0: {
            ScrollableNode node = (ScrollableNode)primary;
            float consumed = node.scrollLogic.applyDelta(value);
            // Returns applyDelta's result minus the position read after the delta is applied.
            float delta = consumed - node.scrollLogic.position.getFloat();
            ScrollTracker.record((ScrollTracker)secondary, consumed);
            return delta;
         }
         case 1:
            return ((Animatable2)primary).transform(value);
         default: {
            FlingScope scope = (FlingScope)primary;
            // A zero value passes even when the fling is no longer active.
            if (Math.abs(value) != 0.0F && !(Boolean)scope.isActive.invoke()) {
               throw new FlingCancelledException("The fling animation was cancelled", (byte) 0);
            }

            return scope.adjustOutput(scope.fromVector(((ScrollPerformer)secondary).scrollBy(2, scope.toVector(scope.adjustInput(value)))));
         }
      }
   }

   public int firstItemIndex() {
      LazyItemInfo item = (LazyItemInfo)CollectionsKt.V(((LazyListState)this.secondary).getLayoutInfo().visibleItems);
      if (item != null) {
         return item.index;
      }

      return 0;
   }
}
