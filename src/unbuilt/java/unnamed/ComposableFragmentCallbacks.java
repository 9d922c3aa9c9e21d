/*
 * Relays fragment lifecycle changes to one ComposableFragment: each attach, detach, pause or
 * resume reported by the FragmentManager this is registered with triggers a refresh.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.peldevex.core.ComposableFragment;

public final class ComposableFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
   public final ComposableFragment composableFragment;

   public ComposableFragmentCallbacks(ComposableFragment composableFragment) {
      this.composableFragment = composableFragment;
   }

   /**
    * All four callbacks drop the manager, fragment and context arguments, so refresh gets no hint
    * of which fragment changed or why.
    */
   @Override
   public final void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
      this.composableFragment.refresh();
   }

   @Override
   public final void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
      this.composableFragment.refresh();
   }

   @Override
   public final void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
      this.composableFragment.refresh();
   }

   @Override
   public final void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
      this.composableFragment.refresh();
   }
}
