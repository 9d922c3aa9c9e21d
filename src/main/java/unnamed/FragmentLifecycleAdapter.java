/*
 * Forwards FragmentManager lifecycle events to one of two owners, chosen by the kind byte given at
 * construction. With kind 1 the target is cast to PortfolioFragment, and its updateVisibleState
 * runs on attach, detach, pause and resume. With kind 0 the target is cast to
 * FragmentResultHandler, and updateBackCallbackState runs on resume and on view destruction. Any
 * other event falls through to the base callback.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.peldevex.portfolio.PortfolioFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLifecycleAdapter extends FragmentManager.FragmentLifecycleCallbacks {
   /**
    * Selects the behaviour: 0 for a FragmentResultHandler target, 1 for a PortfolioFragment
    * target. The target's real type must match, or the casts below throw ClassCastException.
    */
   public final byte kind;
   public final Object target;

   public FragmentLifecycleAdapter(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {
      // Only kind 1 reacts to attach, so a newly attached fragment makes the portfolio re-evaluate
      // its visible state; kind 0 goes to the base callback.
      switch (this.kind) {
         case 1:
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(fragment, "f");
            Intrinsics.checkNotNullParameter(context, "context");
            PortfolioFragment portfolio = (PortfolioFragment)this.target;
            portfolio.updateVisibleState();
            break;
         default:
            super.onFragmentAttached(fm, fragment, context);
      }
   }

   @Override
   public void onFragmentDetached(FragmentManager fm, Fragment fragment) {
      // Detach mirrors attach, so the visible state is refreshed whenever a fragment leaves.
      switch (this.kind) {
         case 1:
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(fragment, "f");
            PortfolioFragment portfolio = (PortfolioFragment)this.target;
            portfolio.updateVisibleState();
            break;
         default:
            super.onFragmentDetached(fm, fragment);
      }
   }

   @Override
   public void onFragmentPaused(FragmentManager fm, Fragment fragment) {
      // Pausing also counts as a visibility change for kind 1.
      switch (this.kind) {
         case 1:
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(fragment, "f");
            PortfolioFragment portfolio = (PortfolioFragment)this.target;
            portfolio.updateVisibleState();
            break;
         default:
            super.onFragmentPaused(fm, fragment);
      }
   }

   @Override
   public final void onFragmentResumed(FragmentManager fm, Fragment fragment) {
      byte kind = this.kind;
      Object target = this.target;
      Intrinsics.checkNotNullParameter(fm, "fm");
      Intrinsics.checkNotNullParameter(fragment, "f");
      // Unlike the other callbacks, resume has no fallback to the base class, and the null checks
      // run for every kind. Kind 0 updates the back callback, and every other kind value is
      // treated as a PortfolioFragment target.
      switch (kind) {
         case 0:
            FragmentResultHandler handler = (FragmentResultHandler)target;
            handler.updateBackCallbackState();
            break;
         default:
            PortfolioFragment portfolio = (PortfolioFragment)target;
            portfolio.updateVisibleState();
      }
   }

   @Override
   public void onFragmentViewDestroyed(FragmentManager fm, Fragment fragment) {
      // Only kind 0 reacts here, so the back callback state is re-evaluated once a fragment's view
      // is gone.
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(fragment, "f");
            FragmentResultHandler handler = (FragmentResultHandler)this.target;
            handler.updateBackCallbackState();
            break;
         default:
            super.onFragmentViewDestroyed(fm, fragment);
      }
   }
}
