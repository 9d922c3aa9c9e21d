/*
 * Listens for window insets on a view and turns a change between the recorded insets and new ones
 * into an InsetsAnimation driven by a ValueAnimator. The constructor seeds lastInsets from the
 * view's root insets. onApplyWindowInsets compares each inset type bit from 1 to 512 against that
 * record and picks an interpolator and duration from which types grew or shrank. It then
 * dispatches the prepare step and starts the animator on the next pre-draw. Every path then hands
 * the insets on.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
   public final InsetsAnimationCallback listener;
   /**
    * Insets from the previous call, used as the animation start; null until root insets are
    * available.
    */
   public InsetsSnapshot lastInsets;

   public WindowInsetsApplier(View view, InsetsAnimationCallback listener) {
      this.listener = listener;
      WeakHashMap registry = ViewInsetsRegistry.views;
      InsetsSnapshot rootInsets = RootInsets.getRootInsets(view);
      InsetsSnapshot snapshot;
      if (rootInsets != null) {
         int sdk = Build.VERSION.SDK_INT;
         // The builder class is chosen by SDK_INT, newest first, so exactly one branch matches;
         // levels below 29 get WindowInsetsConsumedBuilder.
         snapshot = (sdk >= 36 ? new InsetsBuilder36(rootInsets)
               : sdk >= 35 ? new InsetsBuilder35(rootInsets)
               : sdk >= 34 ? new InsetsBuilder34(rootInsets)
               : sdk >= 31 ? new BaseWrapper(rootInsets)
               : sdk >= 30 ? new InsetsApplier(rootInsets)
               : sdk >= 29 ? new InsetsBase(rootInsets)
               : new WindowInsetsConsumedBuilder(rootInsets)).build();
      } else {
         snapshot = null;
      }

      this.lastInsets = snapshot;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      // Before the view is laid out, no animation starts; the insets are only recorded and passed
      // on.
      if (!view.isLaidOut()) {
         this.lastInsets = InsetsSnapshot.toCompat(insets, view);
         // Every exit uses this hand-off: with the view's tag 2131362787 set, the insets come back
         // untouched; otherwise the view's own onApplyWindowInsets result is returned.
         return view.getTag(2131362787) != null ? insets : view.onApplyWindowInsets(insets);
      } else {
         InsetsSnapshot target = InsetsSnapshot.toCompat(insets, view);
         InsetsImpl targetImpl = target.impl;
         InsetsSnapshot previous = this.lastInsets;
         // A missing record is refilled from root insets; if those are also missing, the new
         // insets become the record with no animation.
         if (previous == null) {
            WeakHashMap registry = ViewInsetsRegistry.views;
            previous = RootInsets.getRootInsets(view);
            this.lastInsets = previous;
         }

         if (previous == null) {
            this.lastInsets = target;
            return view.getTag(2131362787) != null ? insets : view.onApplyWindowInsets(insets);
         } else {
            InsetsAnimationCallback callback = WindowInsetsAnimationDispatcher.getCallback(view);
            // Insets equal to what the dispatcher's callback already sent skip animating and leave
            // lastInsets as it was.
            if (callback != null && Objects.equals(callback.mDispachedInsets, target)) {
               return view.getTag(2131362787) != null ? insets : view.onApplyWindowInsets(insets);
            } else {
               // Sort each inset type into grown or shrunk; a type that did both or neither is skipped
               int[] increased = new int[1];
               int[] decreased = new int[1];
               InsetsSnapshot last = this.lastInsets;

               // Walks ten type bits, 1, 2, 4 and so on up to 512, reading each type's insets from
               // the new and the recorded snapshot.
               for(int type = 1; type <= 512; type <<= 1) {
                  InsetsValue current = targetImpl.getInsets(type);
                  InsetsValue old = last.impl.getInsets(type);
                  boolean grew;
                  // grew is true when any side got larger, and shrank is true when any side got
                  // smaller. Example: bottom going from 0 to 300 with the other sides equal sets
                  // only grew, so the bit goes into increased; left up and top down sets both, and
                  // that type is left out.
                  if (current.left <= old.left && current.top <= old.top && current.right <= old.right && current.bottom <= old.bottom) {
                     grew = false;
                  } else {
                     grew = true;
                  }

                  boolean shrank;
                  if (current.left >= old.left && current.top >= old.top && current.right >= old.right && current.bottom >= old.bottom) {
                     shrank = false;
                  } else {
                     shrank = true;
                  }

                  if (grew != shrank) {
                     if (grew) {
                        increased[0] |= type;
                     } else {
                        decreased[0] |= type;
                     }
                  }
               }

               int increasedTypes = increased[0];
               int decreasedTypes = decreased[0];
               int changedTypes = increasedTypes | decreasedTypes;
               // No type moved in one direction only, so the new insets are recorded without
               // animating.
               if (changedTypes == 0) {
                  this.lastInsets = target;
                  return view.getTag(2131362787) != null ? insets : view.onApplyWindowInsets(insets);
               }

               InsetsSnapshot start = this.lastInsets;
               Interpolator interpolator;
               // Interpolator priority: type 8 growing, then type 8 shrinking, then any of types
               // 1, 2, 4 or 512 (mask 519) growing, then shrinking; other changes get no
               // interpolator.
               if ((increasedTypes & 8) != 0) {
                  interpolator = WindowInsetsAnimationDispatcher.PATH_INTERPOLATOR;
               } else if ((decreasedTypes & 8) != 0) {
                  interpolator = WindowInsetsAnimationDispatcher.DEFAULT_INTERPOLATOR;
               } else if ((increasedTypes & 519) != 0) {
                  interpolator = WindowInsetsAnimationDispatcher.DECELERATE_INTERPOLATOR;
               } else if ((decreasedTypes & 519) != 0) {
                  interpolator = WindowInsetsAnimationDispatcher.ACCELERATE_INTERPOLATOR;
               } else {
                  interpolator = null;
               }

               long duration;
               // Changes that include type 8 run for 160 ms; all others run for 250 ms.
               if ((changedTypes & 8) != 0) {
                  duration = 160L;
               } else {
                  duration = 250L;
               }

               InsetsAnimation animation = new InsetsAnimation(changedTypes, interpolator, duration);
               animation.impl.setProgress(0.0F);
               ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
               animator.setDuration(animation.impl.getDuration());
               InsetsValue targetInsets = targetImpl.getInsets(changedTypes);
               InsetsValue startInsets = start.impl.getInsets(changedTypes);
               // Bounds span the per-side minimum and maximum of start and target over all changed
               // types; for example, bottoms 0 and 300 give 0 and 300.
               InsetsValue lower = InsetsValue.of(Math.min(targetInsets.left, startInsets.left), Math.min(targetInsets.top, startInsets.top), Math.min(targetInsets.right, startInsets.right), Math.min(targetInsets.bottom, startInsets.bottom));
               InsetsValue upper = InsetsValue.of(Math.max(targetInsets.left, startInsets.left), Math.max(targetInsets.top, startInsets.top), Math.max(targetInsets.right, startInsets.right), Math.max(targetInsets.bottom, startInsets.bottom));
               WindowInsetsBounds bounds = new WindowInsetsBounds(lower, upper);
               // Prepare is dispatched before the animator gets its listeners, and the start waits
               // for the next pre-draw, after which the update listener interpolates from start to
               // target.
               WindowInsetsAnimationDispatcher.dispatchPrepare(view, animation, target, false);
               animator.addUpdateListener(new InsetsUpdateListener(animation, target, start, changedTypes, view));
               animator.addListener(new AnimationEndListener(animation, view, (byte)3));
               PreDrawHelper.runOnPreDraw(view, new StartAnimationAction((byte)1, view, animation, bounds, animator, false));
               // The target is recorded after start was captured, so the running animation still
               // goes from the old insets to the new ones.
               this.lastInsets = target;
               return view.getTag(2131362787) != null ? insets : view.onApplyWindowInsets(insets);
            }
         }
      }
   }
}
