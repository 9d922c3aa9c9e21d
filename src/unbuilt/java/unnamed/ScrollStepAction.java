/*
 * Per-frame step of an animated scroll toward the item at position in a lazy list. While the item
 * is off screen, it passes the frame's clamped value, less what bounds has already applied, to the
 * owner's Animatable2. It cancels the frame on short consumption or a crossed threshold, and after
 * two or more passes counted in counter it snaps to within margin items of the target. Once the
 * target is passed it snaps to it and stops; once the target is visible it throws
 * ItemFoundException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;

public final class ScrollStepAction implements Function1 {
   public final FloatAnimationWrapper owner;
   public final int position;
   public final float speed;
   public final FloatHolder2 bounds;
   public final Ref.BooleanRef holder;
   public final boolean reverse;
   public final float threshold;
   public final IntBox counter;
   public final byte margin;
   public final int lastIndex;
   public final Ref.ObjectRef errorFactory;

   public ScrollStepAction(
      FloatAnimationWrapper owner,
      int position,
      float speed,
      FloatHolder2 bounds,
      Ref.BooleanRef holder,
      boolean reverse,
      float threshold,
      IntBox counter,
      int margin,
      int lastIndex,
      Ref.ObjectRef errorFactory
   ) {
      this.owner = owner;
      this.position = position;
      this.speed = speed;
      this.bounds = bounds;
      this.holder = holder;
      this.reverse = reverse;
      this.threshold = threshold;
      this.counter = counter;
      // The margin is narrowed to a byte, so only values from -128 to 127 keep their value.
      this.margin = (byte)margin;
      this.lastIndex = lastIndex;
      this.errorFactory = errorFactory;
   }

   public final Object invoke(Object arg) {
      FloatAnimationWrapper owner = this.owner;
      LazyListState state = (LazyListState)owner.state;
      AnimationFrame frame = (AnimationFrame)arg;
      int position = this.position;
      boolean visible = ScrollTargets.isTargetVisible(owner, position);
      Ref.BooleanRef holder = this.holder;
      boolean reverse = this.reverse;
      int lastIndex = this.lastIndex;
      if (!visible) {
         // clamp the animated value to the speed limit
         float target = this.speed;
         // A positive speed caps the value from above, any other speed from below: speed 50 with
         // value 80 gives 50, and speed -50 with value -80 gives -50.
         if (target > (float)0) {
            float current = ((Number)((MutableState)frame.valueState).getValue()).floatValue();
            target = current;
            if (current > this.speed) {
               target = this.speed;
            }
         } else {
            target = ((Number)((MutableState)frame.valueState).getValue()).floatValue();
            if (target < this.speed) {
               target = this.speed;
            }
         }

         FloatHolder2 bounds = this.bounds;
         // bounds holds the total applied so far, so delta is only the new part of the target; for
         // example, a target of 120 after 100 applied gives 20.
         float delta = target - bounds.value;
         float consumed = ((Animatable2)owner.target).consume(delta);
         if (!ScrollTargets.isTargetVisible(owner, position) && !ScrollTargets.hasPassedTarget(reverse, owner, position, lastIndex)) {
            // If the owner consumed a different amount than asked, scrolling stops here and holder
            // is cleared.
            if (delta != consumed) {
               frame.cancel();
               holder.element = false;
               return Unit.INSTANCE;
            }

            bounds.value += delta;
            float threshold = this.threshold;
            if (reverse) {
               if (((Number)((MutableState)frame.valueState).getValue()).floatValue() > threshold) {
                  frame.cancel();
               }
            } else if (((Number)((MutableState)frame.valueState).getValue()).floatValue() < -threshold) {
               frame.cancel();
            }

            // after a few passes, jump closer to the target instead of scrolling all the way
            int steps = this.counter.value;
            byte margin = this.margin;
            if (!reverse) {
               // Example: position 10, margin 3 and visibleIndex 20 give 7 > 3, so the list snaps
               // to item 13.
               if (steps >= 2 && state.visibleIndex() - position > margin) {
                  state.snapToItem(position + margin, 0);
               }
            } else if (steps >= 2 && position - owner.firstItemIndex() > margin) {
               state.snapToItem(position - margin, 0);
            }
         }
      }

      if (ScrollTargets.hasPassedTarget(reverse, owner, position, lastIndex)) {
         state.snapToItem(position, lastIndex);
         holder.element = false;
         frame.cancel();
      } else if (ScrollTargets.isTargetVisible(owner, position)) {
         // Reaching the item ends the step by exception, carrying the item offset and the request
         // held in errorFactory.
         int offset = FloatAnimationWrapper.findItemOffset(owner, position);
         Request2 request = (Request2)this.errorFactory.element;
         throw new ItemFoundException(offset, request);
      }

      return Unit.INSTANCE;
   }
}
